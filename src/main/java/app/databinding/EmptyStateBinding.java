/*
 * Binds an empty-state row whose message variable is kept in the inherited checkBox field and
 * shown in the TextView held as secondaryView, while the ImageView is only mapped by its id.
 * Setting the message marks bit 0x1 and requests a rebind; executeBindings clears the flags and
 * writes the text when bit 0x1 or the initial bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;

public final class EmptyStateBinding extends RowBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The image is found by id and placed at index 2 of the 3 mapped views; index 1 is the
        // text and 0 the root.
        viewIdMap.put(R.id.iv_empty, 2);
    }

    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,(ImageView) bindings[2],(TextView) bindings[1]);
        // All bits are set until the constructor narrows them to the initial bit 0x2.
        dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) secondaryView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(EmptyStateBinding.this) {
            dirtyFlags = 0x2L;
        }
        EmptyStateBinding.this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // checkBox is typed Object, so this cast depends on setVariable having stored only a
        // String or null there.
        String stringDescription = (String) checkBox;

        // Mask 0x3 covers the message bit 0x1 and the initial bit 0x2; after invalidateAll sets
        // 0x2, the text is written again even if the message never changed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.secondaryView, stringDescription);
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
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // BR.message is the only accepted id; any other returns false and leaves the flags alone.
        if (BR.message == variableId) {
            checkBox = (java.lang.String) variable;

            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.message);
            requestRebind();
        } else {
            return false;
        }
        return variableSet;
    }
}
