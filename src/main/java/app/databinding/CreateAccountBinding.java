/*
 * Declares the views of the account-creation form and a view model slot, and leaves the actual
 * value binding to a subclass that implements setViewModel. The constructor takes every view by
 * position and stores it unchanged. inflate builds the concrete binding for the
 * fragment_create_account layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.mm.montyjets.presentation.loginflow.createaccount.CreateAccountViewModel;

/**
 * Abstract binding for the account form. It holds the sign-in link, submit button, terms box, country
 * picker, five input layouts with their edit texts, the terms text and five field labels.
 */
public abstract class CreateAccountBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    /**
     * Starts null; this class never assigns it, so a value appears here only through a subclass.
     */
    public CreateAccountViewModel viewModel;

    public final TextView alreadyHaveAccountText;

    public final AppCompatButton submitButton;

    public final MaterialCheckBox termsCheckBox;

    public final CountryCodePicker countryCodePicker;

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout fullNameLayout;

    public final TextInputLayout passwordLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputEditText confirmPasswordInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText fullNameInput;

    public final TextInputEditText passwordInput;

    public final TextInputEditText phoneInput;

    public final TextView termsText;

    public final TextView confirmPasswordLabel;

    public final TextView emailLabel;

    public final TextView fullNameLabel;

    public final TextView passwordLabel;

    public final TextView phoneLabel;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order; none of
   * them is checked for null.
   */
  public CreateAccountBinding(final Object bindingComponent, final View root,
      final TextView alreadyHaveAccountText,
      final AppCompatButton submitButton, final MaterialCheckBox termsCheckBox,
      final CountryCodePicker countryCodePicker, final TextInputLayout confirmPasswordLayout,
      final TextInputLayout emailLayout, final TextInputLayout fullNameLayout,
      final TextInputLayout passwordLayout, final TextInputLayout phoneLayout,
      final TextInputEditText confirmPasswordInput, final TextInputEditText emailInput,
      final TextInputEditText fullNameInput, final TextInputEditText passwordInput,
      final TextInputEditText phoneInput, final TextView termsText, final TextView confirmPasswordLabel,
      final TextView emailLabel, final TextView fullNameLabel, final TextView passwordLabel,
      final TextView phoneLabel) {
    // The 8 tells ViewDataBinding how many observable local fields the subclass may register
    // listeners for, numbered 0 to 7.
    super(bindingComponent, root, 8);
    this.alreadyHaveAccountText = alreadyHaveAccountText;
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.countryCodePicker = countryCodePicker;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.emailLayout = emailLayout;
    this.fullNameLayout = fullNameLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.confirmPasswordInput = confirmPasswordInput;
    this.emailInput = emailInput;
    this.fullNameInput = fullNameInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.termsText = termsText;
    this.confirmPasswordLabel = confirmPasswordLabel;
    this.emailLabel = emailLabel;
    this.fullNameLabel = fullNameLabel;
    this.passwordLabel = passwordLabel;
    this.phoneLabel = phoneLabel;
  }

  /**
   * Implemented by the concrete binding, which decides how the model reaches the views; writing
   * the viewModel field directly skips that step.
   */
  public abstract void setViewModel(CreateAccountViewModel ViewModel);

    public static CreateAccountBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root is not added to any view
        // group, so the caller must attach getRoot() itself; the class returned is the one the
        // data binding mapper registers for this layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_create_account, null, false);
    }
}
