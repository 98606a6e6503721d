/*
 * Two-way binding between a reset-password form and a ResetPasswordViewModel. From view to model,
 * the text watchers installed on the full bind copy each edit into the model's password or
 * confirmPassword MutableStateFlow. From model to view, executeBindings registers on three flows:
 * confirm password in slot 0, validate in slot 1 and password in slot 2. onFieldChange turns an
 * emission into dirty bit 1, 2 or 4, and the next pass writes the text, enables the reset button
 * from validate and hands the password to the confirm layout. Bit 8 marks a new view model and bit
 * 16 a full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;
import com.mm.montyjets.presentation.loginflow.forgotpassword.ResetPasswordViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ResetPasswordBindingImpl extends ResetPasswordBindingBase {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Runs on each edit of the password field and pushes the text into the model's password flow;
    * it does nothing while no model or flow is set. The flow ignores an equal value, and
    * TextViewBindingAdapter.setText skips unchanged text, so the round trip back into the field
    * does not loop.
    */
   public InverseBindingListener passwordListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String passwordInputValue = TextViewBindingAdapter.getTextString(ResetPasswordBindingImpl.this.passwordInput);
         ResetPasswordViewModel viewModel = ResetPasswordBindingImpl.this.viewModel;
         if (viewModel != null) {
            MutableStateFlow<String> password = viewModel.getPassword();
            if (password != null) {
               password.setValue(passwordInputValue);
            }
         }
      }
   };
   /**
    * Same as passwordListener, but for the confirm field and the confirmPassword flow.
    */
   public InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
      @Override
      public void onChange() {
         String confirmPasswordInputValue = TextViewBindingAdapter.getTextString(ResetPasswordBindingImpl.this.confirmPasswordInput);
         ResetPasswordViewModel viewModel = ResetPasswordBindingImpl.this.viewModel;
         if (viewModel != null) {
            MutableStateFlow<String> confirmPassword = viewModel.getConfirmPassword();
            if (confirmPassword != null) {
               confirmPassword.setValue(confirmPasswordInputValue);
            }
         }
      }
   };
   /**
    * Bits: 1 confirmPassword flow, 2 validate flow, 4 password flow, 8 view model, 16 full bind.
    */
   public long mDirtyFlags = -1L;
   public final TextInputEditText passwordInput;
   public final TextInputEditText confirmPasswordInput;

   static {
      // Maps three view ids to slots 8 to 10 of the eleven-slot array; slots 0 to 7 hold the root
      // and the views cast in the constructor.
      sViewsWithIds.put(R.id.tv_reset_password, 8);
      sViewsWithIds.put(R.id.iv_close, 9);
      sViewsWithIds.put(R.id.tv_please_enter_your_mobile, 10);
   }

   public ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
   }

   private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton) bindings[7], (TextInputLayout) bindings[5], (TextInputLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
      this.resetButton.setTag(null);
      this.confirmPasswordLayout.setTag(null);
      this.passwordLayout.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.passwordInput = (TextInputEditText) bindings[3];
      this.passwordInput.setTag(null);
      this.confirmPasswordInput = (TextInputEditText) bindings[6];
      this.confirmPasswordInput.setTag(null);
      this.confirmPasswordLabel.setTag(null);
      this.passwordLabel.setTag(null);
      root.setTag(R.id.dataBinding, this);
      synchronized (this) {
         // bit 0x10 forces the initial full bind
         this.mDirtyFlags = 16L;
      }
      this.requestRebind();
   }

   /**
    * Each flow is read and re-registered only when its own bit, the model bit 8 or the full-bind
    * bit 16 is set, via masks 0x19, 0x1A and 0x1C. Example: a password emission sets 4, so only
    * 0x1C matches. The password input and the confirm-layout call update, while the button and the
    * confirm text are left as they are.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      ResetPasswordViewModel viewModel = this.viewModel;
      boolean isValid = false;
      String confirmPasswordValue;
      String passwordValue;
      if ((0x1fL & dirtyFlags) != 0L) {
         if ((dirtyFlags & 0x19L) != 0L) {
            MutableStateFlow<String> confirmPassword;
            if (viewModel != null) {
               confirmPassword = viewModel.getConfirmPassword();
            } else {
               confirmPassword = null;
            }
            // Re-registering after a model change moves observation from the old model's flow to
            // the new one; a null flow drops the observation.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, confirmPassword);
            if (confirmPassword != null) {
               confirmPasswordValue = confirmPassword.getValue();
            } else {
               confirmPasswordValue = null;
            }
         } else {
            confirmPasswordValue = null;
         }
         if ((dirtyFlags & 0x1aL) != 0L) {
            StateFlow<Boolean> validate;
            if (viewModel != null) {
               validate = viewModel.getValidate();
            } else {
               validate = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, validate);
            // A missing flow or a null value unboxes to false, so the reset button stays disabled
            // until validate holds true.
            isValid = ViewDataBinding.safeUnbox(validate != null ? validate.getValue() : null);
         }
         if ((dirtyFlags & 0x1cL) != 0L) {
            MutableStateFlow<String> password;
            if (viewModel != null) {
               password = viewModel.getPassword();
            } else {
               password = null;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, password);
            if (password != null) {
               passwordValue = password.getValue();
            } else {
               passwordValue = null;
            }
         } else {
            passwordValue = null;
         }
      } else {
         confirmPasswordValue = null;
         passwordValue = null;
      }
      if ((0x1aL & dirtyFlags) != 0L) {
         this.resetButton.setEnabled(isValid);
      }
      // Setup that runs only on the full bind: the adapter calls on both layouts and labels, and
      // the text watchers that push user edits into the model.
      if ((0x10L & dirtyFlags) != 0L) {
         BindingAdaptersKt.applyTextFilter(this.confirmPasswordLayout, 2);
         BindingAdaptersKt.setFocusBehavior(this.passwordLayout, 2);
         BindingAdaptersKt.applyTextFilter(this.passwordLayout, 2);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordListener);
         androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.confirmPasswordListener);
         BindingAdaptersKt.highlightSubstring(this.confirmPasswordLabel, "*");
         BindingAdaptersKt.highlightSubstring(this.passwordLabel, "*");
      }
      if ((0x1cL & dirtyFlags) != 0L) {
         // confirmPasswordLayout receives the current password as its match text whenever the password flow
         // or the view model changes.
         BindingAdaptersKt.setValidationListeners(this.confirmPasswordLayout, passwordValue);
         TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
      }
      if ((dirtyFlags & 0x19L) != 0L) {
         TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPasswordValue);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 16L;
      }
      requestRebind();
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

   /**
    * Maps a change in slot 0, 1 or 2 to dirty bit 1, 2 or 4. Only whole-object changes (BR._all)
    * count, and a true result makes ViewDataBinding schedule a rebind.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            }
            if (fieldId == BR._all) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  changed = true;
               }
            }
            return changed;
         }
         if (fieldId == BR._all) {
            synchronized (this) {
               this.mDirtyFlags |= 2L;
               changed = true;
            }
         }
         return changed;
      }
      if (fieldId == BR._all) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   /**
    * Bit 8 makes the next pass re-read all three flows from the new model and re-register on them.
    */
   @Override
   public final void setViewModel(ResetPasswordViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(BR.viewModel);
      this.requestRebind();
   }

   /**
    * Accepts only the viewModel id; a value of another type fails the cast with
    * ClassCastException.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (BR.viewModel == variableId) {
         this.setViewModel((ResetPasswordViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }
}
