/*
 * Binds the one-time-code screen to an OtpViewModel whose four MutableStateFlows (allowResend,
 * otpCorrect, email, timeRemaining) drive the resend button, the timer, the wrong-code warning and
 * the code-sent prompt. Setting the view model raises bit 0x10, so the next executeBindings
 * re-reads all four flows and registers each one under local field ids 0 to 3. A later emission
 * reaches onFieldChange, which raises only that flow's bit (0x1, 0x2, 0x4 or 0x8), so only the
 * views that depend on it are refreshed. Bit 0x20, from the constructor and invalidateAll, redoes
 * everything and also installs the resend click handler, which calls callResendOtp through
 * onClick.
 */
package app.databinding;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;
import com.mm.montyjets.presentation.loginflow.otp.OtpViewModel;
import kotlin.text.StringsKt;
import callback.ClickHandler;

import in.aabhasjindal.otptextview.OtpTextView;

public final class OtpBinding extends OtpBindingBase implements ClickHandler.ClickCallback {
  /**
   * The sign-in text, the code entry view and the didn't-receive text are found by id into slots 6
   * to 8; only the code entry view is handed to the base.
   */
  public static final SparseIntArray viewIdToIndex;

  public long dirtyFlags = -1L;

  public final TextView timerView;

  public final ClickHandler resendClickListener;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.tv_sign_in_required, 6);
    viewIdToIndex.put(R.id.otp_view, 7);
    viewIdToIndex.put(R.id.tv_didnt_receive_otp, 8);
  }

  public OtpBinding(final DataBindingComponent component, final View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdToIndex));
  }

  private OtpBinding(final DataBindingComponent component, final View root,
      final Object[] bindings) {
    super(component, root, (TextView) bindings[2], (ImageView) bindings[3], (OtpTextView) bindings[7], (AppCompatButton) bindings[5], (TextView) bindings[1]);
    this.wrongCodeText.setTag(null);
    this.wrongCodeIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Slot 4, the timer text, is kept only in this class.
    this.timerView = (TextView) bindings[4];
    this.timerView.setTag(null);
    this.resendButton.setTag(null);
    this.codeSentText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // A single handler for the resend button, with this binding as the callback and id 1; onClick
    // does not look at the id.
    resendClickListener = new ClickHandler(this, 1);
    synchronized(this) {
      // 0x20 makes the first pass compute every value and set the click listener.
      this.dirtyFlags = 0x20L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    kotlinx.coroutines.flow.MutableStateFlow<Boolean> otpCorrect = null;
    int resendButtonColor = 0;
    String emailValue = null;
    String androidxDatabindingViewDataBindingSafeUnboxTimeRemainingValue = null;
    kotlinx.coroutines.flow.MutableStateFlow<Boolean> allowResend = null;
    boolean allowResendValue = false;
    kotlinx.coroutines.flow.MutableStateFlow<String> email = null;
    OtpViewModel viewModel = this.viewModel;
    kotlinx.coroutines.flow.MutableStateFlow<String> timeRemaining = null;
    boolean otpCorrectValue = false;
    int timerVisibility = 0;
    int wrongCodeVisibility = 0;
    String emailValueAddRResStringEnter_the_6_digit_code_we_sent_to_n_s = null;
    String timeRemainingValueAddRResStringTry_again_in = null;

    // 0x3f covers all six bits, so this whole block is skipped when nothing changed.
    if ((dirtyFlags & 0x3fL) != 0) {


        // 0x31 joins the allowResend bit 0x1, the view-model bit 0x10 and the full bit 0x20, the
        // three reasons this value can be stale.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.allowResend
                    allowResend = viewModel.getAllowResend();
                }
                // Registering in slot 0 ties later emissions of this flow to case 0 of
                // onFieldChange and replaces any flow that an earlier view model registered there.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, allowResend);
                // safeUnbox turns a missing view model or a null value into false, so with no
                // model the button is gray and disabled and the timer is visible.
                allowResendValue = ViewDataBinding.safeUnbox(allowResend != null ? allowResend.getValue() : null);
            if((dirtyFlags & 0x31L) != 0) {
                if(allowResendValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // When resend is allowed the resend button is gold and enabled and the timer is
                // hidden. Otherwise the button is gray and disabled and the timer is shown.
                resendButtonColor = getColorFromResource(this.resendButton, allowResendValue ? R.color.gold : R.color.disabled_gray);
                timerVisibility = allowResendValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.otpCorrect
                    otpCorrect = viewModel.isOtpCorrect();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, otpCorrect);
                // As with allowResend, a missing value reads as false, which makes the wrong-code
                // text and icon visible.
                otpCorrectValue = ViewDataBinding.safeUnbox(otpCorrect != null ? otpCorrect.getValue() : null);
            if((dirtyFlags & 0x32L) != 0) {
                if(otpCorrectValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                wrongCodeVisibility = otpCorrectValue ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    email = viewModel.getEmail();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, email);


                emailValue = email != null ? email.getValue() : null;


                // Formats the prompt resource with the current email as its argument; the result
                // is searched for that email further down to make it bold.
                emailValueAddRResStringEnter_the_6_digit_code_we_sent_to_n_s = codeSentText.getResources().getString(R.string.enter_the_6_digit_code_we_sent_to_n_s, emailValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeRemaining
                    timeRemaining = viewModel.getTimeRemaining();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, timeRemaining);


                // Despite its name, this is the flow's String value as it is; nothing is unboxed.
                androidxDatabindingViewDataBindingSafeUnboxTimeRemainingValue = timeRemaining != null ? timeRemaining.getValue() : null;


                // Formats the try-again resource with the remaining time.
                timeRemainingValueAddRResStringTry_again_in = timerView.getResources().getString(R.string.try_again_in, androidxDatabindingViewDataBindingSafeUnboxTimeRemainingValue);
        }
    }
    // View writes come after all reads and use the same masks, so a value left at its default
    // because its bit was clear is never written.
    if ((dirtyFlags & 0x32L) != 0) {
        this.wrongCodeText.setVisibility(wrongCodeVisibility);
        this.wrongCodeIcon.setVisibility(wrongCodeVisibility);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        this.timerView.setVisibility(timerVisibility);
        this.resendButton.setTextColor(resendButtonColor);
        this.resendButton.setEnabled(allowResendValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerView, timeRemainingValueAddRResStringTry_again_in);
        // highlightSubstring receives the raw remaining time, not the formatted sentence.
        BindingAdaptersKt.highlightSubstring(this.timerView, androidxDatabindingViewDataBindingSafeUnboxTimeRemainingValue);
    }
    // The handler object never changes, so the listener is set only on a full pass.
    if ((dirtyFlags & 0x20L) != 0) {
        this.resendButton.setOnClickListener(this.resendClickListener);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeSentText, emailValueAddRResStringEnter_the_6_digit_code_we_sent_to_n_s);
        TextView codeSentText = this.codeSentText;
        // Show the e-mail address in bold inside the prompt
        if (emailValue != null && !kotlin.text.StringsKt.isBlank(emailValue)) {
            // Reads back the text that was just set, so the search runs over the formatted prompt.
            String text = codeSentText.getText().toString();
            // The search is case-sensitive and starts at index 0, so only the first match becomes
            // bold.
            int start = StringsKt.indexOf(text, emailValue, 0, false);
            // If the formatted prompt does not contain the email exactly, the plain text stays.
            if (start != -1) {
                // Example: for text "Sent to ab" and email "ab", start is 8 and end is 8 + 2 = 10.
                int end = emailValue.length() + start;
                SpannableString spannable = new SpannableString(text);
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the bold
                // range.
                spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                codeSentText.setText(spannable);
            }
        }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The full-rebind bit, as in the constructor.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Only the view model variable is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((OtpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(final OtpViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x10 forces all four flows to be read again and re-registered from the new model.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // These ids match the slots passed to updateStateFlowRegistration in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelAllowResend((kotlinx.coroutines.flow.MutableStateFlow<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelOtpCorrect((kotlinx.coroutines.flow.MutableStateFlow<Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelEmail((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
      case 3 :
        return onChangeViewModelTimeRemaining((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 stands for a change of the whole observed value
  private boolean onChangeViewModelAllowResend(
      final kotlinx.coroutines.flow.MutableStateFlow<Boolean> ViewModelAllowResend,
      final int fieldId) {
    // Only whole-value changes mark the flow dirty; returning true makes ViewDataBinding schedule
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelOtpCorrect(
      final kotlinx.coroutines.flow.MutableStateFlow<Boolean> ViewModelOtpCorrect,
      final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmail(
      final kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelEmail,
      final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimeRemaining(
      final kotlinx.coroutines.flow.MutableStateFlow<String> ViewModelTimeRemaining,
      final int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(final View view, final int callbackId) {
            // The model is read at click time, so a click before any model is set does nothing.
            OtpViewModel viewModel = this.viewModel;
        
            // True when a view model is present, despite its name.
            final boolean viewModelNull = (viewModel) != (null);
            if (viewModelNull) {
                // fire viewModel.callResendOtp()
                viewModel.callResendOtp();
            }
  }
}
