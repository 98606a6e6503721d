/*
 * Base for bindings with no observed fields; it takes the root before the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBaseBinding extends ViewDataBinding {
  public ViewBaseBinding(final View root, final Object bindingComponent) {
    super(bindingComponent, root, 0);
  }
}
