/*
 * Concrete welcome dialog binding that copies the title string into the subtitle view.
 * Construction maps six view slots, hands the button and the subtitle to the base class, marks the
 * first pass in dirtyFlags and requests a rebind. setTitle, or setVariable with the matching id,
 * stores the title and sets a change bit. executeBindings then takes and clears the flags under
 * the lock and writes the title when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;

/**
 * Binds one title string into the subtitle view. The button and the subtitle view are passed to
 * the base class.
 */
public final class WelcomeDialogBindingImpl extends WelcomeDialogBinding {

    /**
     * Maps layout view ids to slot indices in the array that mapBindings returns.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with all bits set, but the constructor narrows it to the first-pass bit before any
     * binding runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 0 and 1 are the root and the bound subtitle view, which the constructor reads.
        // These ids fill slots 2 to 5.
        viewIdMap.put(R.id.imageView, 2);
        viewIdMap.put(R.id.textView, 3);
        viewIdMap.put(R.id.textView2, 4);
        viewIdMap.put(R.id.btn_lets_explore, 5);
    }

    public WelcomeDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the subtitle view and the four ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private WelcomeDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[5],
                (TextView) bindings[1]);
        // Views without bindings are only type-checked
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        subtitleView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the binding again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial full pass, so the first executeBindings writes the subtitle
            // even if no title was ever set.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and zeroed together under the lock, so a setTitle that arrives
            // during the pass sets a bit that the next pass will see.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // The title is read after the lock is released. A title set after the flags were taken is
        // written in this pass and again in the next one.
        String title = mTitle;
        // Mask 3 matches a title change (bit 1) or the initial pass (bit 2).
        long changed = flags & 3L;
        // Example: right after construction the flags are 2, and 2 & 3 is 2, so the first pass
        // writes the title even when it is null. With flags of 0, nothing is written.
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the first-pass bit, which still falls inside mask 3, so the
            // next pass rewrites the subtitle.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            // The bit is set before requestRebind so the scheduled pass sees the new title.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.userName);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable id 33 is handled. Any other id returns false.
        if (BR.userName == variableId) {
            setTitle((String) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
