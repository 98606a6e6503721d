/*
 * Binding for the airport search dialog. Its only bound work is applying
 * BindingAdaptersKt.applyTextFilter to the search input layout. The constructor maps the layout
 * into a seven-entry array, hands five views to the DialogAirportsBinding constructor, tags the
 * root and raises bit 0x1 so the first pass runs the filter. No variable or observed field feeds
 * it, so its whole state is that one bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

public final class AirportSearchDialogBinding extends DialogAirportsBinding {

    /**
     * Index 1, the search layout, is not listed; the constructor reads it from the array, with the
     * root at index 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_dialog_title, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.search_view, 5);
        sViewsWithIds.put(R.id.rv_airports, 6);
    }

    public long dirtyFlags = -1L;

    public AirportSearchDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 7 covers indices 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AirportSearchDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (EpoxyRecyclerView) bindings[6],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[1],
                (TextView) bindings[3]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        this.searchLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Runs only when bit 0x1 is set. Only the constructor sets it, and setVariable() raises no flag, so the
     * filter is installed once per instance.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            BindingAdaptersKt.applyTextFilter(this.searchLayout, 3);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Raising 0x1 again makes the next pass apply the text filter to the search layout
            // once more.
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
        // Returns true for any id and stores nothing, so no variable changes what this binding
        // shows.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No flow or observable is registered, so there is never a field change to handle.
        return false;
    }
}
