/*
 * Base class for the delete-account screen binding: exposes the button, input layout and icon
 * views that the subclass looks up, plus an inflate helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DeleteAccountBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatButton button;
   public final TextInputLayout inputLayout;
   public final ImageView iconView;

   static {
      DEFAULT_VALUE = 0;
   }

   public DeleteAccountBinding(Object bindingComponent, View root, AppCompatButton button, TextInputLayout inputLayout, ImageView iconView) {
      // The 0 tells ViewDataBinding that this layout observes no fields.
      super(bindingComponent, root, 0);
      this.button = button;
      this.inputLayout = inputLayout;
      this.iconView = iconView;
   }

   public abstract void invalidateAll();

    /**
     * Passing a null parent and false leaves the root unattached; the caller must add getRoot() to
     * a container.
     */
    public static DeleteAccountBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_delete_account, null, false);
    }
}
