/*
 * Binds a reset-password screen where the user enters an e-mail address. The view model's
 * view-state and email flows are registered under local ids 0 and 1, and their changes set the
 * dirty bits that drive executeBindings. The e-mail watcher writes typed text back into the email
 * flow. Whether submit is enabled is worked out here from the e-mail text itself, not from the
 * view model. The view model is set through the vm variable id.
 */
package app.databinding;

import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;
import com.mm.montyjets.presentation.loginflow.forgotpassword.ResetPasswordViewModel;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class ForgotPasswordBinding extends ForgotPasswordBindingBase {

    /**
     * Gives the title, close icon and prompt, which have no binding tags, slots 5, 6 and 7 in the
     * views array.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_forgot_password, 5);
        viewIds.put(R.id.iv_close, 6);
        viewIds.put(R.id.tv_please_enter_your_mobile, 7);
    }

    /**
     * Copies typed text into the view model's email flow. That change returns through
     * onFieldChange case 1 and re-runs the enabled check.
     */
    public class EmailTextWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            final String emailInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            ResetPasswordViewModel viewModel = ForgotPasswordBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                kotlinx.coroutines.flow.MutableStateFlow<String> email = viewModel.getEmail();
                boolean isNull = email == null;

                if (!isNull) {
                    email.setValue(emailInputValue);
                }
            }
        }
    }

    public EmailTextWatcher emailWatcher = new EmailTextWatcher();

    /**
     * Bits: 1 view-state flow, 2 email flow, 4 new view model, 8 full rebind. The constructor and
     * invalidateAll reset it to 8.
     */
    public long dirtyFlags = -1L;

    public final TextInputEditText emailInput;

    public ForgotPasswordBinding(final DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is the root, 1 to 4 are the tagged views, and 5 to 7 come from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ForgotPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The close icon at slot 6 goes to the base class, while the title and prompt stay local.
        super(
                bindingComponent,
                root,
                (AppCompatButton) views[4],
                (TextInputLayout) views[2],
                (ImageView) views[6],
                (TextView) views[1]
        );

        final TextView forgotPasswordTitle = (TextView) views[5];
        final TextView mobilePrompt = (TextView) views[7];

        submitButton.setTag(null);
        emailLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        emailInput = (TextInputEditText) views[3];
        emailInput.setTag(null);
        requiredLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int focusBehavior = 0;
        int textFilter = 0;
        String email = null;
        boolean isEnabled = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ResetPasswordViewModel viewModel = this.viewModel;
        // 0xd pairs bit 1 with 4 and 8, and 0xe pairs bit 2 with 4 and 8, so a new view model or a
        // full rebind re-reads both flows.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                boolean hasViewModel = viewModel != null;
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> viewState = null;
                if (hasViewModel) {
                    viewState = viewModel.getViewState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewState);
                // A missing view model or flow unboxes to false.
                boolean viewStateValue = ViewDataBinding.safeUnbox(viewState != null ? viewState.getValue() : null);

                if ((dirtyFlags & 0xdL) != 0L) {
                    if (viewStateValue) {
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                    } else {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                    }
                }
                // Example: a true view state gives text filter 1 and focus behavior 1, and false
                // gives 5 and 4. Both values go to the e-mail layout below.
                textFilter = viewStateValue ? 1 : 5;
                focusBehavior = viewStateValue ? 1 : 4;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                boolean hasViewModel = viewModel != null;
                kotlinx.coroutines.flow.MutableStateFlow<String> emailValue = null;
                if (hasViewModel) {
                    emailValue = viewModel.getEmail();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, emailValue);
                email = emailValue != null ? emailValue.getValue() : null;
            }
            // Uses the same mask as the read above, so the enabled state and the input text are
            // updated together whenever the email flow or the view model changes.
            if ((dirtyFlags & 0xeL) != 0L) {
                // Submit is only enabled for a non-empty, well-formed e-mail address
                if (email != null && email.length() != 0) {
                    Pattern pattern = Patterns.EMAIL_ADDRESS;
                    // Regex.matches needs the whole text to fit the pattern, so extra characters
                    // after a valid address still disable submit, and text without an "@" never
                    // passes.
                    isEnabled = new Regex(pattern).matches(email);
                }
                submitButton.setEnabled(isEnabled);
                // The library skips this write when the text already matches, so the watcher's own
                // update does not reset the field.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput, email);
            }
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            BindingAdaptersKt.setFocusBehavior(emailLayout, focusBehavior);
            BindingAdaptersKt.applyTextFilter(emailLayout, textFilter);
        }
        // Bit 8 alone gates attaching the e-mail watcher and highlighting the asterisk in the
        // required label. Both happen on the first pass and again after invalidateAll.
        if ((dirtyFlags & 8L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailWatcher);
            BindingAdaptersKt.highlightSubstring(requiredLabel, "*");
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.MutableStateFlow viewState = (kotlinx.coroutines.flow.MutableStateFlow) object;
                if (fieldId == BR._all) {
                    synchronized (ForgotPasswordBinding.this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                kotlinx.coroutines.flow.MutableStateFlow email = (kotlinx.coroutines.flow.MutableStateFlow) object;
                if (fieldId == BR._all) {
                    synchronized (ForgotPasswordBinding.this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.vm);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean hasViewModel = BR.vm == variableId;
        if (hasViewModel) {
            setViewModel((ResetPasswordViewModel) variable);
            return true;
        }
        return false;
    }
}
