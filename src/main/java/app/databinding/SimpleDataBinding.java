/*
 * Abstract base for the onboarding binding, with no views or variables of its own. layoutId is
 * fixed at 0, and inflate builds the onboarding-flow layout with no parent.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleDataBinding extends ViewDataBinding {

    public static final int layoutId;

    static {
        layoutId = 0;
    }

    public SimpleDataBinding(Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    public static SimpleDataBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.activity_onboarding_flow, null, false);
    }
}
