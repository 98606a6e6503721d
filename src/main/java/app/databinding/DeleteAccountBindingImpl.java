/*
 * Delete-account binding with no bound data: it maps eleven views, passes three of them to the
 * base class, and its binding pass only clears the dirty flags. setVariable accepts the viewModel
 * id but keeps no value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;

public final class DeleteAccountBindingImpl extends DeleteAccountBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Each entry maps a view id to a slot in the eleven-slot array filled by mapBindings. Slots
      // 2, 9 and 10 become the icon, the input layout and the button.
      sViewsWithIds.put(R.id.mtb_delete_acc, 1);
      sViewsWithIds.put(R.id.iv_arrow_back, 2);
      sViewsWithIds.put(R.id.tv_sorry_to_see_you_go, 3);
      sViewsWithIds.put(R.id.tv_delete_warning, 4);
      sViewsWithIds.put(R.id.guideline_bullet_points, 5);
      sViewsWithIds.put(R.id.tv_delete_acc_bullet, 6);
      sViewsWithIds.put(R.id.tv_remove_service_bullet, 7);
      sViewsWithIds.put(R.id.tv_delete_acc_paragraph, 8);
      sViewsWithIds.put(R.id.et_delete, 9);
      sViewsWithIds.put(R.id.btn_delete, 10);
   }

   public DeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
   }

   private DeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton) bindings[10], (TextInputLayout) bindings[9], (ImageView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized (this) {
         // Bit 2 marks the pending initial bind; hasPendingBindings reports true until
         // executeBindings clears it.
         this.mDirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
         return;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (BR.viewModel == variableId) {
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 2L;
      }
      requestRebind();
   }
}
