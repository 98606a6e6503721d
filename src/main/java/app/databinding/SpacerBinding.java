/*
 * Binding for a layout made of a single Space view, with nothing bound to it. The constructor
 * clears the Space's tag, tags the root with this binding and raises bit 0x1. The first pass then
 * only clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

public final class SpacerBinding extends ViewBaseBinding {

    public long dirtyFlags = -1L;

    public SpacerBinding(DataBindingComponent bindingComponent, View root) {
        // The array has one entry, for the root alone, and there is no id map because no other
        // view is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SpacerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This base constructor takes the root first, then the binding component.
        super(root, bindingComponent);
        ((Space) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nothing is bound, so a pass only clears the pending flags, after which hasPendingBindings() returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Re-arming 0x1 makes hasPendingBindings true until the next pass clears it.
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
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change applies.
        return false;
    }
}
