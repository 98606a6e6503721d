/*
 * A binding base with no views or variables of its own. Its inflate helper builds the
 * activity_sign_in_flow layout through DataBindingUtil, with no parent and without attaching, so
 * the caller places the returned root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {
    public static final int sRootIndex;

    static {
        sRootIndex = 0;
    }

    public AbstractEmptyBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public static AbstractEmptyBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.activity_sign_in_flow, null, false);
    }
}
