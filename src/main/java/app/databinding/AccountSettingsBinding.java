/*
 * Abstract data-binding base for the account settings layout. A subclass passes seven views to the
 * constructor, which keeps them in final fields, and the subclass supplies setViewModel.
 * getViewModel returns whatever is in mVm. inflate goes through DataBindingUtil with the
 * fragment_my_account layout, so the binding mapper decides which concrete class comes back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel;

public abstract class AccountSettingsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatButton deleteAccountButton;
    public final ImageView backButton;
    public final TextView emailText;
    public final TextView editNameButton;
    public final TextView phoneText;
    public final TextView fullNameText;
    public MyAccountViewModel mVm;
    public final TextView changePasswordButton;

    public AccountSettingsBinding(Object bindingComponent, View root,
                                  TextView changePasswordButton,
                                  AppCompatButton deleteAccountButton, TextView editNameButton, ImageView backButton, TextView emailText, TextView fullNameText, TextView phoneText) {
        // The 2 reserves two observed-field slots: the implementation registers the phone flow in
        // slot 0 and the user flow in slot 1.
        super(bindingComponent, root, 2);
        this.changePasswordButton = changePasswordButton;
        this.deleteAccountButton = deleteAccountButton;
        this.editNameButton = editNameButton;
        this.backButton = backButton;
        this.emailText = emailText;
        this.fullNameText = fullNameText;
        this.phoneText = phoneText;
    }

    public abstract void setViewModel(MyAccountViewModel vm);

    public static AccountSettingsBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attach is false, so the caller must add the returned root to a
        // hierarchy itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_my_account, null, false);
    }

    public MyAccountViewModel getViewModel() {
        // Null until mVm is assigned.
        return mVm;
    }
}
