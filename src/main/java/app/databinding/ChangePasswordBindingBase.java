/*
 * Declares the change-password sheet's views and its MyAccountViewModel for a concrete subclass.
 * inflate() goes through DataBindingUtil, which creates the binding registered for the layout and
 * returns it as this type. The view model is read through getViewModel() but set only through the
 * subclass's setViewModel().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.R;
import com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel;

/** Base of change_password_bottom_sheet: the three password fields, their labels and the submit button. */
public abstract class ChangePasswordBindingBase extends ViewDataBinding {
    public final AppCompatButton submitButton;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout currentPasswordLayout;
    public final TextInputLayout newPasswordLayout;
    public final TextView confirmPasswordLabel;
    public final TextView currentPasswordLabel;
    public final TextView newPasswordLabel;
    public MyAccountViewModel viewModel;

    protected ChangePasswordBindingBase(Object bindingComponent, View root, AppCompatButton submitButton,
            TextInputLayout confirmPasswordLayout, TextInputLayout currentPasswordLayout,
            TextInputLayout newPasswordLayout, TextView confirmPasswordLabel,
            TextView currentPasswordLabel, TextView newPasswordLabel) {
        // The 5 tells ViewDataBinding to reserve five observed-field slots for the subclass.
        super(bindingComponent, root, 5);
        this.submitButton = submitButton;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.currentPasswordLayout = currentPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLabel = confirmPasswordLabel;
        this.currentPasswordLabel = currentPasswordLabel;
        this.newPasswordLabel = newPasswordLabel;
    }

    public abstract void setViewModel(MyAccountViewModel viewModel);

    public MyAccountViewModel getViewModel() {
        return viewModel;
    }

    public static ChangePasswordBindingBase inflate(LayoutInflater inflater) {
        // The view is created with no parent and is not attached, so the caller must add getRoot()
        // to a container itself.
        return DataBindingUtil.inflate(inflater, R.layout.change_password_bottom_sheet, null, false);
    }
}
