package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.presentation.loginflow.forgotpassword.ResetPasswordViewModel;

/**
 * Base binding for the reset-password layout. A subclass supplies the views and implements
 * setViewModel.
 */
public abstract class ResetPasswordBindingBase extends ViewDataBinding {


  public static final int defaultId = 0;

  public final AppCompatButton resetButton;
  public final TextInputLayout emailLayout;
  public final TextInputLayout passwordLayout;
  public final TextView titleText;
  public ResetPasswordViewModel viewModel;
  public final TextView subtitleText;

  /**
   * Views are stored in parameter order, so a subclass must pass button, email layout, password
   * layout, title and subtitle in that order.
   */
  public ResetPasswordBindingBase(Object obj,  View view, AppCompatButton appCompatButton,
                                     TextInputLayout textInputEmailAddress, TextInputLayout textInputPassword, TextView textView9, TextView textView4) {
      super(obj, view, 3);
    this.resetButton = appCompatButton;
    this.emailLayout = textInputEmailAddress;
    this.passwordLayout = textInputPassword;
    this.titleText = textView9;
    this.subtitleText = textView4;
  }

  public abstract void setViewModel(ResetPasswordViewModel resetPasswordViewModel);

    public static ResetPasswordBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_reset_password, null, false);
    }
}
