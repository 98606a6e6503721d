/*
 * Shows a cancel model as a short date and a route line inside a ConstraintLayout. The constructor
 * and invalidateAll() set the first-bind bit, and setCancelDialogModel() sets the model bit; each
 * then calls requestRebind(). executeBindings() later takes and clears the mask under the lock,
 * reads five strings from the model and hands them to two shared binding adapters. The model is
 * stored in the inherited cancelDialogModel field outside the lock; only the mask is guarded.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.local.CancelDialogModel;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

/**
 * Binds a CancelDialogModel to the short cancel dialog: a short date and a route line. Bits: 0x1
 * means a new model, and 0x2 means the first bind. Either bit reruns both adapters.
 */
public final class CancelRequestedDialogBinding extends CancelDialogBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot 3 sits below the 4 passed with this map. The constructor reads only slots 0 to 2.
        viewIdMap.put(R.id.guideline, 3);
    }

    /**
     * Starts at -1, so every bit is set until the constructor narrows the mask to the first-bind
     * bit alone.
     */
    public long dirtyFlags = -1L;

    public CancelRequestedDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds a 4-slot array: slot 0 is the root ConstraintLayout, slots 1 and 2 are the two
        // text views handed to the base class, and slot 3 is the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private CancelRequestedDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run before any field is set, so a layout whose slots hold other view types
        // fails here with ClassCastException.
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Each bound view's plain tag is cleared, while the root keeps this binding under
        // R.id.dataBinding, the keyed tag the library reads to find a view's binding.
        this.fromDateText.setTag(null);
        this.routeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-bind bit is set, so the first pass fills both views even before a
            // model is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits under the lock the setter uses means a model set mid-pass leaves
            // 0x1 behind and causes another pass.
            this.dirtyFlags = 0;
        }
        CancelDialogModel cancelDialogModel = this.cancelDialogModel;
        java.lang.String cancelDialogModelToCode = null;
        java.lang.String cancelDialogModelToCity = null;
        java.lang.String cancelDialogModelFromDate = null;
        java.lang.String cancelDialogModelFromCode = null;
        java.lang.String cancelDialogModelFromCity = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without a model, all five strings stay null and both adapters get nulls.
            if (cancelDialogModel != null) {
                // read cancelDialogModel.toCode
                cancelDialogModelToCode = cancelDialogModel.getToCode();
                // read cancelDialogModel.fromDate
                cancelDialogModelFromDate = cancelDialogModel.getFromDate();
                // read cancelDialogModel.toCity
                cancelDialogModelToCity = cancelDialogModel.getToCity();
                // read cancelDialogModel.fromCode
                cancelDialogModelFromCode = cancelDialogModel.getFromCode();
                // read cancelDialogModel.fromCity
                cancelDialogModelFromCity = cancelDialogModel.getFromCity();
            }
        }
        // The adapters are skipped only when the mask is 0, and then both views keep their current
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            // setRouteText takes the from city and code first, then the to city and code, and the
            // order must match its parameters.
            BindingAdaptersKt.setShortDate(this.fromDateText, cancelDialogModelFromDate);
            BindingAdaptersKt.setRouteText(this.routeText, cancelDialogModelFromCity, cancelDialogModelFromCode, cancelDialogModelToCity, cancelDialogModelToCode);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than OR-ed, so a pending model bit is overwritten; 0x2
            // alone still makes executeBindings() read the current model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setCancelDialogModel(CancelDialogModel cancelDialogModel) {
        this.cancelDialogModel = cancelDialogModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers listening on this binding for the cancellationModel id hear of the new model
        // before the rebind is requested.
        notifyPropertyChanged(BR.cancellationModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field-change callbacks never mark anything.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the same id CancelDialogFullBinding uses for its model. A value of another type
        // throws ClassCastException.
        if (BR.cancellationModel == variableId) {
            setCancelDialogModel((CancelDialogModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
