/*
 * Binds a layout that holds only a Space, so there is nothing to write to views. The full-rebind
 * bit 0x1, set by the constructor or invalidateAll, is only cleared by executeBindings, and
 * setVariable stores nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

public final class SpaceBinding extends ViewBaseBinding {
  public long dirtyFlags = -1L;

  public SpaceBinding(final DataBindingComponent component, final View root) {
    // One slot: the Space root.
    this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
  }

  private SpaceBinding(final DataBindingComponent component, final View root,
      final Object[] bindings) {
    // ViewBaseBinding takes the root first and the component second.
    super(root, component);
    ((Space) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Clearing the bit is all a pass does, and that is what makes hasPendingBindings return false
    // afterwards.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
      return variableSet;
  }
}
