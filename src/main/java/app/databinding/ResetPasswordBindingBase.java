/*
 * Abstract base for a reset-password screen binding. It holds the button, the two input layouts
 * and the two labels that a subclass passes in. It also keeps a view-model reference that
 * subclasses fill through setViewModel. inflate builds the concrete binding from the
 * fragment_reset_password layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.presentation.loginflow.forgotpassword.ResetPasswordViewModel;

public abstract class ResetPasswordBindingBase extends ViewDataBinding {


  public static final int defaultId = 0;

  public final AppCompatButton resetButton;
  public final TextInputLayout confirmPasswordLayout;
  public final TextInputLayout passwordLayout;
  public final TextView confirmPasswordLabel;
  public ResetPasswordViewModel viewModel;
  public final TextView passwordLabel;

  /**
   * Views are stored in parameter order, so a subclass must pass button, confirm-password layout,
   * password layout, confirm-password label and password label in that order.
   */
  public ResetPasswordBindingBase(Object bindingComponent,  View root, AppCompatButton resetButton,
                                     TextInputLayout confirmPasswordLayout, TextInputLayout passwordLayout, TextView confirmPasswordLabel, TextView passwordLabel) {
      // The 3 is the local observable field count that ViewDataBinding uses to size its tracking.
      super(bindingComponent, root, 3);
    this.resetButton = resetButton;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.passwordLabel = passwordLabel;
  }

  public abstract void setViewModel(ResetPasswordViewModel resetPasswordViewModel);

    public static ResetPasswordBindingBase inflate(android.view.LayoutInflater inflater) {
        // The null parent with attachToParent false leaves the returned root unattached, so the
        // caller must add it to a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_reset_password, null, false);
    }
}
