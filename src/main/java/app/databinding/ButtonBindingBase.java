/*
 * Abstract data-binding base for a layout holding one button. The constructor keeps the button
 * view. inflate builds the binding from fragment_allow_notifications with no parent, so the caller
 * must attach the root view itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatButton actionButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBindingBase(Object bindingComponent, View root
        , AppCompatButton actionButton
    ) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }

    public static ButtonBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_allow_notifications, null, false);
    }
}
