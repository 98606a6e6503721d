package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel;

/**
 * Base for the account screen. mVm changes only through setViewModel, while the views are fixed at
 * construction.
 */
public abstract class AccountSettingsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final AppCompatButton changeButton;
    public final ImageView avatarImage;
    public final TextView emailText;
    public final TextView fullNameText;
    public final TextView passwordText;
    public final TextView phoneText;
    public MyAccountViewModel mVm;
    public final TextView titleText;

    /**
     * Five TextView parameters share a type, so swapped arguments still compile. Subclasses must
     * keep this order.
     */
    public AccountSettingsBinding(Object bindingComponent, View root,
                                  TextView titleText,
                                  AppCompatButton changeButton, TextView fullNameText, ImageView avatarImage, TextView emailText, TextView phoneText, TextView passwordText) {
        // The 2 matches the two observed slots, 0 and 1, that the implementation uses.
        super(bindingComponent, root, 2);
        this.titleText = titleText;
        this.changeButton = changeButton;
        this.fullNameText = fullNameText;
        this.avatarImage = avatarImage;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.passwordText = passwordText;
    }

    public abstract void setViewModel(MyAccountViewModel vm);

    public static AccountSettingsBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_my_account, null, false);
    }

    public MyAccountViewModel getViewModel() {
        return mVm;
    }
}
