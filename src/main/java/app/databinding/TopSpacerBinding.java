/*
 * Binds a layout whose root is a Space and which has no variables, so its only state is a
 * dirty-flag word that records whether the first pass is still pending. Construction maps the
 * single root view, registers this binding on it, marks one pending pass and requests a rebind.
 * executeBindings then only clears the flags, because there is nothing to write.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

/**
 * Binding with no variables. The only pending work is the initial pass, which just clears the
 * flags.
 */
public final class TopSpacerBinding extends ViewBaseBinding  {
    /**
     * Zero means nothing is pending, and any nonzero value makes hasPendingBindings return true.
     * Every read and write after construction takes the instance lock.
     */
    public long dirtyFlags;

    public TopSpacerBinding(DataBindingComponent component, View root) {
        // mapBindings is asked for one slot, the root view, with no includes and no view-id map.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    private TopSpacerBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(root,component);
        dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
        ((Space) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(TopSpacerBinding.this) {
            // hasPendingBindings reports true from here until the first executeBindings.
            dirtyFlags = 0x1L;
        }
        TopSpacerBinding.this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every id, but stores nothing and schedules no rebind.
        return true;
    }
}
