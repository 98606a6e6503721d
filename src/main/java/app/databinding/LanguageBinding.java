/*
 * Wraps the language screen's views and fades five of them in once they are bound. The public
 * constructor maps tagged and id-only views into an eight-slot array and passes five of them to
 * LanguageBindingBase. It then clears their binding tags, sets the initial dirty bit and requests
 * a rebind. executeBindings takes and clears the flags under the lock and calls startFadeIn on
 * each view when that bit is present. No variables or observables are tracked, so only the
 * constructor and invalidateAll ever schedule work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

/**
 * Language screen that binds no variables. Its only work is a one-time fade-in of its five bound views.
 */
public final class LanguageBinding extends LanguageBindingBase {

    /**
     * Id-only views take slots 6 and 7, and slots 0 to 5 are the tagged views. The count 8 below
     * is one past the highest slot, 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_montyjets_text_colored, 6);
        sViewsWithIds.put(R.id.iv_wings, 7);
    }

    /**
     * Starts with every bit set, and the constructor then narrows it to the initial bit.
     */
    public long dirtyFlags = -1L;

    public LanguageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the slots from the layout's binding tags and from sViewsWithIds. The
        // private constructor then unpacks the array by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private LanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is fixed by the layout: 5 is the button, 3 the divider, 1 the icon, 4 the
        // list and 2 the title. Slot 0 is the root ConstraintLayout, which only has its tag
        // cleared.
        super(bindingComponent, root,
                (AppCompatButton) bindings[5],
                (View) bindings[3],
                (ImageView) bindings[1],
                (RecyclerView) bindings[4],
                (TextView) bindings[2]
        );
        // The binding tags are cleared once mapping is done. The root instead gets
        // R.id.dataBinding, so the binding can be found from the view.
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Bit 0x1 marks the initial bind. Nothing else in this class sets it, so executeBindings() fades the
        // views in once per instance.
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Flags are read and cleared under the lock, then applied outside it, so a flag raised
     * meanwhile survives for the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdaptersKt.startFadeIn(this.actionButton);

            BindingAdaptersKt.startFadeIn(this.divider);

            BindingAdaptersKt.startFadeIn(this.icon);


            BindingAdaptersKt.startFadeIn(this.list);


            BindingAdaptersKt.startFadeIn(this.title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Restores only the initial bit, so the next pass repeats the fade-in on all five
            // views.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial one before the first pass has
            // run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to handle.
        return false;
    }
}
