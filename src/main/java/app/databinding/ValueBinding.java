/*
 * Base binding that holds a height and a label for subclasses; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {

    public Integer height;

    public String label;

    public ValueBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
