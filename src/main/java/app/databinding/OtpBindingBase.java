/*
 * Abstract binding base for the one-time-code screen. It keeps the wrong-code text and icon, the
 * code input, the resend button and the code-sent text, plus the view model that a subclass sets
 * through setViewModel. inflate builds the binding from fragment_otp without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.presentation.loginflow.otp.OtpViewModel;

import in.aabhasjindal.otptextview.OtpTextView;

public abstract class OtpBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView wrongCodeText;
    public final ImageView wrongCodeIcon;
    public final OtpTextView otpInput;
    public final AppCompatButton resendButton;
    public final TextView codeSentText;
    public OtpViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public OtpBindingBase(Object bindingComponent, View root
        , TextView wrongCodeText
        , ImageView wrongCodeIcon
        , OtpTextView otpInput
        , AppCompatButton resendButton
        , TextView codeSentText
    ) {
        // The 4 reserves four observable-field slots in which a subclass can register observed
        // values.
        super(bindingComponent, root, 4);
        this.wrongCodeText = wrongCodeText;
        this.wrongCodeIcon = wrongCodeIcon;
        this.otpInput = otpInput;
        this.resendButton = resendButton;
        this.codeSentText = codeSentText;
    }

    public abstract void setViewModel(OtpViewModel viewModel);

    public static OtpBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_otp, null, false);
    }
}
