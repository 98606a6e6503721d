/*
 * Data-binding base for the password-reset screen, created through the static inflate helper. The
 * constructor stores the four views. The view model is set through the abstract setter and read
 * back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.R;
import com.mm.montyjets.presentation.loginflow.forgotpassword.ResetPasswordViewModel;

/** Base of fragment_forgot_password: the e-mail field, its required label, the close (back) icon and the submit button. */
public abstract class ForgotPasswordBindingBase extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final TextInputLayout emailLayout;
    public final ImageView back;
    public final TextView requiredLabel;
    public ResetPasswordViewModel viewModel;

    protected ForgotPasswordBindingBase(Object bindingComponent, View root, AppCompatButton submitButton,
            TextInputLayout emailLayout, ImageView back, TextView requiredLabel) {
        // The 2 tells ViewDataBinding to track two observable fields, so up to two observed values
        // can request a rebind when they change.
        super(bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
        this.back = back;
        this.requiredLabel = requiredLabel;
    }

    public abstract void setViewModel(ResetPasswordViewModel viewModel);

    /**
     * Reads the field directly, so it returns null until a model has been stored in viewModel.
     */
    public ResetPasswordViewModel getViewModel() {
        return viewModel;
    }

    public static ForgotPasswordBindingBase inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root gets no parent layout params and
        // stays detached, so the caller must add it to a parent. The result is cast to this base
        // type through the generic return.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, null, false);
    }
}
