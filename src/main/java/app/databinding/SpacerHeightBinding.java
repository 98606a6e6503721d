/*
 * Sets the root LinearLayout's height from an Integer layout variable. setVariable stores the
 * height in the inherited imageView slot, sets bit 0x1 and schedules a rebind. executeBindings
 * takes and clears the bits under the lock, and rewrites the layout params when 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;

public final class SpacerHeightBinding extends AbstractImageBinding {

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    public SpacerHeightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root layout is the only view this binding touches.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SpacerHeightBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // The inherited slot holds the height as an Integer, and a null value unboxes to 0.
        java.lang.Integer vHeight = (java.lang.Integer) this.imageView;
        int vHeightUnboxed = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read ViewDataBinding.safeUnbox(vHeight)
            vHeightUnboxed = ViewDataBinding.safeUnbox(vHeight);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // apply the bound height to the root layout
            ViewGroup.LayoutParams layoutParams = this.rootLayout.getLayoutParams();
            // The value is in pixels. For example, a height of 48 gives 48 px, and a null height
            // collapses the layout to 0. The setLayoutParams call is what makes the view lay out
            // again.
            layoutParams.height = vHeightUnboxed;
            this.rootLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, and a non-Integer value throws ClassCastException.
        if (BR.height == variableId) {
            this.imageView = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.height);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
