package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding over a root view with no child views or variables.
 */
public abstract class AbstractEmptyBinding extends ViewDataBinding {
    public static final int sRootIndex;

    static {
        sRootIndex = 0;
    }

    public AbstractEmptyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
