/*
 * Base for image-and-text item bindings. It holds three views and four bound values as untyped
 * Objects, which subclasses cast to the types they expect. The second constructor, used with a
 * SimpleDraweeView, leaves all four values null until they are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DraweeBaseBinding extends ViewDataBinding {
    public Object title;

    public Object imageUrl;

    public Object item;

    public final ImageView imageView;

    public final View dividerView;

    public Object subtitle;

    public final TextView titleView;

  public DraweeBaseBinding(final Object bindingComponent, final View root,
      final ImageView imageView, final View dividerView, final ImageView subtitleView,
      final TextView titleView) {
    // Zero local fields: nothing in this base is observed for changes.
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.subtitle = subtitleView;
    this.titleView = titleView;
  }

  public DraweeBaseBinding(final Object bindingComponent, final View root,
      final SimpleDraweeView imageView, final TextView titleView, final TextView dividerView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    this.dividerView = dividerView;
  }
}
