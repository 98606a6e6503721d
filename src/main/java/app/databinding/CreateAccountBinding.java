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
 * Abstract binding for the account form. It holds the header, submit button, terms box, country
 * picker, five input layouts with their edit texts, and six helper texts.
 */
public abstract class CreateAccountBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    /**
     * Only the abstract setter is declared for this field. Writing the field directly sets no flag
     * in this class.
     */
    public CreateAccountViewModel viewModel;

    public final TextView headerText;

    public final AppCompatButton submitButton;

    public final MaterialCheckBox termsCheckBox;

    public final CountryCodePicker countryCodePicker;

    public final TextInputLayout firstNameLayout;

    public final TextInputLayout lastNameLayout;

    public final TextInputLayout emailLayout;

    public final TextInputLayout phoneLayout;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText firstNameInput;

    public final TextInputEditText lastNameInput;

    public final TextInputEditText emailInput;

    public final TextInputEditText phoneInput;

    public final TextInputEditText passwordInput;

    public final TextView helperText1;

    public final TextView helperText2;

    public final TextView helperText3;

    public final TextView helperText4;

    public final TextView helperText5;

    public final TextView helperText6;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * Every view field is final and is assigned exactly once here, from the arguments of the
   * subclass constructor. Arguments are matched by position, so the order of views must follow
   * this parameter list.
   */
  public CreateAccountBinding(final Object bindingComponent, final View root,
      final TextView headerText,
      final AppCompatButton submitButton, final MaterialCheckBox termsCheckBox,
      final CountryCodePicker countryCodePicker, final TextInputLayout firstNameLayout,
      final TextInputLayout lastNameLayout, final TextInputLayout emailLayout,
      final TextInputLayout phoneLayout, final TextInputLayout passwordLayout,
      final TextInputEditText firstNameInput, final TextInputEditText lastNameInput,
      final TextInputEditText emailInput, final TextInputEditText phoneInput,
      final TextInputEditText passwordInput, final TextView helperText1, final TextView helperText2,
      final TextView helperText3, final TextView helperText4, final TextView helperText5,
      final TextView helperText6) {
    super(bindingComponent, root, 8);
    this.headerText = headerText;
    this.submitButton = submitButton;
    this.termsCheckBox = termsCheckBox;
    this.countryCodePicker = countryCodePicker;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.passwordLayout = passwordLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.helperText1 = helperText1;
    this.helperText2 = helperText2;
    this.helperText3 = helperText3;
    this.helperText4 = helperText4;
    this.helperText5 = helperText5;
    this.helperText6 = helperText6;
  }

  /**
   * Subclasses implement the setter. It is the only entry point this class declares for a new view
   * model.
   */
  public abstract void setViewModel(CreateAccountViewModel ViewModel);

    public static CreateAccountBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_create_account, null, false);
    }
}
