/*
 * Binds a list item's image, title and description from three String variables. setVariable stores
 * each value, sets that value's own dirty bit (title 0x2, imageUrl 0x4, description 0x8) and
 * requests a rebind; 0x10 marks a full rebind. executeBindings then writes only the views whose
 * bit, or 0x10, is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

public final class DraweeItemBinding extends DraweeBaseBinding {
  public long dirtyFlags = -1L;

  public DraweeItemBinding(final DataBindingComponent component, final View root) {
    // Four slots and no id map are passed, so all four views are found through their layout tags.
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, null));
  }

  private DraweeItemBinding(final DataBindingComponent component, final View root,
      final Object[] bindings) {
    // Slot 1 is the image, slot 3 the title, and slot 2 the text view kept as dividerView, which
    // shows the description.
    super(component, root, (SimpleDraweeView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.imageView.setTag(null);
    this.titleView.setTag(null);
    ((TextView) this.dividerView).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      this.dirtyFlags = 0x10L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String title = (String) this.title;
    String imageUrl = (String) this.imageUrl;
    String subtitle = (String) this.subtitle;

    // 0x14 is the imageUrl bit or the full bit. After only setVariable(BR.title, ...) the flags
    // are 0x2, so just the title is rewritten.
    if ((dirtyFlags & 0x14L) != 0) {
        BindingAdaptersKt.setImageUri((SimpleDraweeView) this.imageView, imageUrl);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.dividerView, subtitle);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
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
  public final boolean setVariable(final int variableId, final Object variable) {
    // The click callback is stored without a dirty bit or a rebind because no view in
    // executeBindings reads it.
    if (BR.onItemClickedP == variableId) {
      this.item = (kotlin.jvm.functions.Function1) variable;
    }
    else if (BR.title == variableId) {
      this.title = (String) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(BR.title);
      requestRebind();
    }
    else if (BR.imageUrl == variableId) {
      this.imageUrl = (String) variable;
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(BR.imageUrl);
      requestRebind();
    }
    else {
      // Unrecognised ids are reported as not handled.
      if (BR.description != variableId) {
        return false;
      }
      this.subtitle = (String) variable;
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(BR.description);
      requestRebind();
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }
}
