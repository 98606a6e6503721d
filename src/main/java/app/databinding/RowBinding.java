/*
 * Base for row bindings that keep up to three references typed as Object, so subclasses must cast
 * them on use and can store non-view data in a slot, as EmptyStateBinding does with its message
 * string in checkBox. Every constructor passes 0 local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class RowBinding extends ViewDataBinding {
    public Object primaryView;
    public Object secondaryView;
    public Object checkBox;

    public RowBinding(final Object bindingComponent, final View root, @Nullable final View primary, @Nullable final View secondary) {
        super(bindingComponent, root, 0);
        primaryView = primary;
        secondaryView = secondary;
    }

    /**
     * Takes root before component, the reverse of the other constructors, and leaves all three
     * slots null.
     */
    public RowBinding(final View root, final Object component) {
        super(component, root, 0);
    }

    public RowBinding(final Object bindingComponent, final View root, @Nullable final AppCompatButton primary, @Nullable final MaterialCheckBox checkBox, @Nullable final TextView text) {
        super(bindingComponent, root, 0);
        primaryView = primary;
        this.checkBox = checkBox;
        secondaryView = text;
    }
}
