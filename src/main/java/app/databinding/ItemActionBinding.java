/*
 * Base class for an action item that holds a button, an image view and a caption, plus public
 * click listener, image URL and description fields; the 0 passed to ViewDataBinding means it
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public abstract class ItemActionBinding extends ViewDataBinding {
   public View.OnClickListener clickListener;
   public String imageUrl;
   public String description;
   public final MaterialButton actionButton;
   public final SimpleDraweeView photoView;
   public final TextView captionView;

   public ItemActionBinding(Object bindingComponent, View root, MaterialButton actionButton, SimpleDraweeView photoView, TextView captionView) {
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
      this.photoView = photoView;
      this.captionView = captionView;
   }
}
