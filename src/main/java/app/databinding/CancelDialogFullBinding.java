/*
 * Binds a cancellation model to the dialog's status, date and route text views. setModel, or
 * setVariable through it, stores the model, marks it dirty and schedules a rebind. executeBindings
 * then takes and clears the dirty bits under the object lock, reads the model's eight properties
 * and passes them to the shared binding adapters. Bit 0x1 means the model was replaced, and 0x2
 * means a full refresh, which the constructor and invalidateAll set. The model itself is not
 * observed, so changes inside it appear only after setModel or invalidateAll.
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

public final class CancelDialogFullBinding extends CancelDialogBinding {

    /**
     * Maps the IDs of views that carry no expression to their slots 4 to 13 in the bindings array,
     * so mapBindings can find them.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_title_changes_cancellations, 4);
        viewIdMap.put(R.id.tv_point_one, 5);
        viewIdMap.put(R.id.tv_sub_point_one, 6);
        viewIdMap.put(R.id.tv_point_two, 7);
        viewIdMap.put(R.id.tv_sub_point_two, 8);
        viewIdMap.put(R.id.tv_point_three, 9);
        viewIdMap.put(R.id.tv_sub_point_three, 10);
        viewIdMap.put(R.id.are_you_sure, 11);
        viewIdMap.put(R.id.tv_are_you_sure, 12);
        viewIdMap.put(R.id.guideline, 13);
    }

    public final TextView statusText;

    public long dirtyFlags = -1L;

    public CancelDialogFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 14 slots hold the root at 0, the three bound text views at 1 to 3 and the ten
        // ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private CancelDialogFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText = (TextView) bindings[3];
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.routeText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding, this);
        // Marking a full refresh makes the first executeBindings fill all three views.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CancelDialogModel cancelModel = this.cancelModel;
        java.lang.String modelToCode = null;
        java.lang.String modelToCity = null;
        java.lang.String modelFromDate = null;
        int modelStatusIdUnboxed = 0;
        java.lang.Integer modelStatusId = null;
        java.lang.String modelToDate = null;
        java.lang.String modelFromTimezone = null;
        int statusTextVisibility = 0;
        java.lang.String modelFromCode = null;
        java.lang.String modelFromCity = null;

        // A new model (0x1) or a full refresh (0x2) recomputes every value. With a null model,
        // every string stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (cancelModel != null) {
                // read cancelModel.toCode
                modelToCode = cancelModel.getToCode();
                // read cancelModel.fromTimezone
                modelFromTimezone = cancelModel.getFromTimezone();
                // read cancelModel.statusId
                modelStatusId = cancelModel.getStatusId();
                // read cancelModel.toCity
                modelToCity = cancelModel.getToCity();
                // read cancelModel.toDate
                modelToDate = cancelModel.getToDate();
                // read cancelModel.fromCity
                modelFromCity = cancelModel.getFromCity();
                // read cancelModel.fromDate
                modelFromDate = cancelModel.getFromDate();
                // read cancelModel.fromCode
                modelFromCode = cancelModel.getFromCode();
            }

            // read cancelModel.statusId == 1
            modelStatusIdUnboxed = ViewDataBinding.safeUnbox(modelStatusId);
            // safeUnbox turns a null statusId into 0. For example, a statusId of null or 2 hides
            // the status text (GONE), and only statusId 1 shows it.
            boolean modelStatusIdIsOne = modelStatusIdUnboxed == 1;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= modelStatusIdIsOne ? 0x8L : 0x4L;
            }
            // read (cancelModel.statusId == 1) ? View.VISIBLE : View.GONE
            statusTextVisibility = modelStatusIdIsOne ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusText.setVisibility(statusTextVisibility);
            BindingAdaptersKt.setTimeRange(this.statusText, modelFromDate, modelToDate);
            BindingAdaptersKt.setMonthDayYearDate(this.dateText, modelFromDate, modelFromTimezone);
            // The route text uses both city and code pairs, and any of them may be null when no
            // model is set.
            BindingAdaptersKt.setRouteText(this.routeText, modelFromCity, modelFromCode, modelToCity, modelToCode);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops any pending bits; 0x2 alone still passes
            // every mask in executeBindings.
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
    public final void setModel(CancelDialogModel model) {
        this.cancelModel = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cancellationModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the cancellationModel variable belongs to this layout, and any other id returns
        // false. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.cancellationModel == variableId) {
            setModel((CancelDialogModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
