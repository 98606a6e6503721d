package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.presentation.loginflow.signin.SignInViewModel;

/**
 * Base binding for the sign-in layout. It holds the eight views and the view model. Subclasses
 * implement setViewModel.
 */
public abstract class SignInBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public SignInViewModel viewModel;
    public final AppCompatButton signInButton;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView errorView;
    public final TextView forgotPasswordView;
    public final TextView signUpView;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Parameter order must match the field order below. btnSignIn is stored as signInButton.
     */
    public SignInBinding(Object bindingComponent, View root, AppCompatButton btnSignIn, TextInputLayout emailLayout,
                         TextInputLayout passwordLayout, TextView titleView, TextView subtitleView,
                         TextView errorView, TextView forgotPasswordView, TextView signUpView) {
        super(bindingComponent, root, 4);
        this.signInButton = btnSignIn;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.errorView = errorView;
        this.forgotPasswordView = forgotPasswordView;
        this.signUpView = signUpView;
    }

    public abstract void setViewModel(SignInViewModel viewModel);

    public static SignInBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_sign_in, null, false);
    }
}
