/*
 * Binding for the terms row. It takes the text view, checkbox and create-account button from the
 * inflated layout and has one binding step, which highlights the "*" in the text view. There are
 * no variables or observed fields, so only the full-refresh bit 0x1, set in the constructor and by
 * invalidateAll, causes that step to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

public final class TermsCheckboxBinding extends RowBinding {

    /**
     * Maps the checkbox and button IDs to slots 2 and 3, because those views carry no expressions.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cb_terms, 2);
        viewIdMap.put(R.id.btn_create_account, 3);
    }

    public long dirtyFlags = -1L;

    public TermsCheckboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root LinearLayout at 0, the text view at 1, then the checkbox and the
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TermsCheckboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[3], (MaterialCheckBox) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((TextView) this.secondaryView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdaptersKt.highlightSubstring((TextView) this.secondaryView, "*");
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

}
