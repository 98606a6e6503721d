/*
 * Runs an endless blink animation on the layout's action button when the binding is first executed
 * or after invalidateAll. It has no variables and observes nothing, so its only dirty bit, 0x1, is
 * set only by the constructor and invalidateAll, and setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

public final class BlinkingButtonBinding extends ButtonBindingBase {
  /**
   * Puts the view with id tv_header, found by its id, into slot 2 of the array mapBindings fills;
   * slots 0 and 1 are the root layout and the button.
   */
  public static final SparseIntArray viewIdToIndex;

  public long dirtyFlags = -1L;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.tv_header, 2);
  }

  public BlinkingButtonBinding(final DataBindingComponent component, final View root) {
    // Three slots: the root layout, the button and the header.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, viewIdToIndex));
  }

  private BlinkingButtonBinding(final DataBindingComponent component, final View root,
      final Object[] bindings) {
    super(component, root, (AppCompatButton) bindings[1]);
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be found again from that view.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      this.dirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Reading and clearing the flags under the lock means a change that arrives mid-pass sets a
      // fresh bit and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // A new animation replaces the running one only when this bit is set, which happens only in
    // the constructor and invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
        View actionButton = this.actionButton;
        // Run the blink animation endlessly, reversing on each repeat
        Animation animation = AnimationUtils.loadAnimation(actionButton.getContext(), R.anim.blink);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        actionButton.startAnimation(animation);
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
