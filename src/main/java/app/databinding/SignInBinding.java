/*
 * Declares the sign-in screen's binding: the sign-in button, two input layouts and five text
 * views, a SignInViewModel that concrete subclasses bind through setViewModel(), and an inflate()
 * helper that builds the binding from the fragment_sign_in layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.presentation.loginflow.signin.SignInViewModel;

public abstract class SignInBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;
    public SignInViewModel viewModel;
    public final AppCompatButton signInButton;
    public final TextInputLayout emailLayout;
    public final TextInputLayout passwordLayout;
    public final TextView dontHaveAccountText;
    public final TextView emailLabel;
    public final TextView forgotPasswordView;
    public final TextView passwordLabel;
    public final TextView termsText;

    static {
        INITIAL_VALUE = 0;
    }

    public SignInBinding(Object bindingComponent, View root, AppCompatButton btnSignIn, TextInputLayout emailLayout,
                         TextInputLayout passwordLayout, TextView dontHaveAccountText, TextView emailLabel,
                         TextView forgotPasswordView, TextView passwordLabel, TextView termsText) {
        // 4 reserves that many observed-field slots in the base class for the subclass's own
        // registrations.
        super(bindingComponent, root, 4);
        this.signInButton = btnSignIn;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.dontHaveAccountText = dontHaveAccountText;
        this.emailLabel = emailLabel;
        this.forgotPasswordView = forgotPasswordView;
        this.passwordLabel = passwordLabel;
        this.termsText = termsText;
    }

    /**
     * A concrete subclass stores the model here and schedules a rebind.
     */
    public abstract void setViewModel(SignInViewModel viewModel);

    public static SignInBinding inflate(android.view.LayoutInflater inflater) {
        // The null parent and false attach flag return the root detached; the caller must add it
        // to a container.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_sign_in, null, false);
    }
}
