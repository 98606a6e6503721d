/*
 * Abstract binding for the welcome dialog layout. It holds the action button, the subtitle view
 * and the title variable, and its static helper inflates the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds an action button and a subtitle view fixed at construction. mTitle is the bound title, and
 * how it is shown is left to setTitle.
 */
public abstract class WelcomeDialogBinding extends ViewDataBinding {
    public static final int sRootIndex;

    static {
        sRootIndex = 0;
    }

    public String mTitle;

    public final com.google.android.material.button.MaterialButton actionButton;

    public final TextView subtitleView;

    public WelcomeDialogBinding(Object _bindingComponent, View _root, com.google.android.material.button.MaterialButton actionButton, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
    }
    public abstract void setTitle(String title);

    /**
     * Inflates welcome_dialog with no parent and without attaching it, so the caller must add the
     * returned binding's root to a container itself.
     */
    public static WelcomeDialogBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.welcome_dialog, null, false);
    }
}
