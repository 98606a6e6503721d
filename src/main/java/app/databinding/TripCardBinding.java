/*
 * Binding for a trip card whose only mapped child is a SimpleDraweeView, which is passed to
 * AbstractImageBinding. Nothing is bound: the constructor tags the root and raises bit 0x1, and
 * each pass only clears the flags. hasPendingBindings is therefore true only until the first pass
 * after construction or after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mm.montyjets.R;

public final class TripCardBinding extends AbstractImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image view sits at index 1; the root at index 0 is read from the array without an
        // entry here.
        sViewsWithIds.put(R.id.sd_trip, 1);
    }

    public long dirtyFlags = -1L;

    public TripCardBinding(DataBindingComponent bindingComponent, View root) {
        // 2 covers index 0 for the root and index 1 for the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TripCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (SimpleDraweeView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // No views are written; clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change applies.
        return false;
    }
}
