/*
 * Binds an error row whose LinearLayout height and TextView text come from the height and label
 * variables, which are not declared here. setVariable stores one value, sets bit 1 or 2 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then applies only
 * the parts whose own bit or the initial bit 4 is set.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

public final class ListErrorBinding extends ValueBinding {

    /**
     * Starts with every bit set, and the constructor then narrows it to the initial bit 4.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout spacer;

    public final TextView valueText;

    public ListErrorBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed. Slot 0 is the spacer root and slot 1 the value text, and both are
        // bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        spacer = (LinearLayout) bindings[0];
        // The binding tags are cleared once mapping is done. The root is tagged with
        // R.id.dataBinding so the binding can be recovered from the view.
        spacer.setTag(null);
        valueText = (TextView) bindings[1];
        valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 marks the initial pass. Height uses bit 1 and label uses bit 2.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Integer localHeight = height;
        int heightPx = 0;
        String localLabel = label;
        // Mask 5 matches height or initial, mask 6 matches label or initial. Setting only the
        // label gives flags 2, and 2 & 5 = 0, so the spacer is skipped.
        long heightChanged = flags & 5L;
        // Example: setting the height to 48 gives flags 1. Since 1 & 5 = 1, heightPx becomes 48,
        // while 1 & 6 = 0 leaves the text untouched.
        if (heightChanged != 0L) {
            // A null height unboxes to 0, collapsing the spacer.
            heightPx = ViewDataBinding.safeUnbox(localHeight);
        }
        long labelChanged = flags & 6L;
        // This tests heightChanged rather than heightPx, so a height of 0 still shrinks the
        // spacer.
        if (heightChanged != 0L) {
            View spacerView = spacer;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spacerView, "<this>");
            // The height is in raw pixels. setLayoutParams is needed so the changed height
            // triggers a new layout pass.
            ViewGroup.LayoutParams layoutParams = spacerView.getLayoutParams();
            layoutParams.height = heightPx;
            spacerView.setLayoutParams(layoutParams);
        }
        if (labelChanged != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. A
            // null label shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, localLabel);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the initial bit alone, which reapplies both height and label on the next
            // pass.
            dirtyFlags = 4L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Id 11 sets the height and id 6 the label. A value of the wrong type throws
        // ClassCastException before its dirty bit is set.
        if (BR.height == variableId) {
            height = (Integer) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // executeBindings instead of running it now.
            notifyPropertyChanged(BR.height);
            requestRebind();
            handled = true;
        } else if (BR.errorText == variableId) {
            label = (String) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(BR.errorText);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never handled.
        return false;
    }
}
