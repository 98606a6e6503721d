/*
 * Binds a change-password form to a view model that exposes current, new and confirm password
 * text, a view-state flag and a validation flag as state flows. Typing in any of the three inputs
 * runs a watcher that writes the text into the matching flow. Each flow is registered under a
 * local field id, so a change to it sets a dirty bit in onFieldChange, and the next
 * executeBindings pushes the values back into the views. The submit button calls the view model's
 * change action, and its enabled state follows the validation flow. Until a view model is set,
 * typing and clicks change nothing outside the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import callback.ClickHandler;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;
import com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel;

public final class ChangePasswordBinding extends ChangePasswordBindingBase implements ClickHandler.ClickCallback {

    /**
     * Runs when the current-password text changes and copies it into the view model's
     * current-password flow. With no view model, or a null flow, the text stays only in the view.
     */
    public class CurrentPasswordWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            final String currentPasswordInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(currentPasswordInput);
            MyAccountViewModel viewModel = ChangePasswordBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                kotlinx.coroutines.flow.MutableStateFlow<String> currentPassword = viewModel.getCurrentPassword();
                boolean isNull = currentPassword == null;

                if (!isNull) {
                    currentPassword.setValue(currentPasswordInputValue);
                }
            }
        }
    }

    /**
     * One watcher per input is created with the binding and attached whenever bit 64 is set, so
     * the same listener object serves the binding for its whole life.
     */
    public CurrentPasswordWatcher currentPasswordWatcher = new CurrentPasswordWatcher();

    /**
     * The new-password text goes into the new-password flow; that change comes back through
     * onFieldChange as bit 8 and also re-applies the confirm layout's validation listeners.
     */
    public class NewPasswordWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            final String newPasswordInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            MyAccountViewModel viewModel = ChangePasswordBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                kotlinx.coroutines.flow.MutableStateFlow<String> newPassword = viewModel.getNewPassword();
                boolean isNull = newPassword == null;

                if (!isNull) {
                    newPassword.setValue(newPasswordInputValue);
                }
            }
        }
    }

    public NewPasswordWatcher newPasswordWatcher = new NewPasswordWatcher();

    /**
     * Same pattern for the confirm input, whose flow is registered as local field 0 and marks bit
     * 1.
     */
    public class ConfirmPasswordWatcher implements InverseBindingListener {
        @Override
        public final void onChange() {
            final String confirmPasswordInputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            MyAccountViewModel viewModel = ChangePasswordBinding.this.viewModel;
            boolean hasViewModel = viewModel != null;
            if (hasViewModel) {
                kotlinx.coroutines.flow.MutableStateFlow<String> confirmPassword = viewModel.getConfirmPassword();
                boolean isNull = confirmPassword == null;

                if (!isNull) {
                    confirmPassword.setValue(confirmPasswordInputValue);
                }
            }
        }
    }

    public ConfirmPasswordWatcher confirmPasswordWatcher = new ConfirmPasswordWatcher();

    /**
     * Pending-change bits read by executeBindings: 1 confirm flow, 2 current flow, 4 view-state
     * flow, 8 new flow and 16 validation flow (each set by onFieldChange), 32 a new view model, 64
     * a full rebind. It starts at all ones, but the constructor replaces that with 64 before the
     * first pass.
     */
    public long dirtyFlags = -1L;

    public final TextInputEditText currentPasswordInput;

    public final TextInputEditText newPasswordInput;

    public final TextInputEditText confirmPasswordInput;

    /**
     * Built once with this binding as callback and source id 1, then set as the submit button's
     * listener on each full rebind.
     */
    public final ClickHandler clickListener;

    public ChangePasswordBinding(final DataBindingComponent bindingComponent, @NonNull View root) {
        // The root layout holds 11 bound views at indexes 0 to 10. No id map is passed, so every
        // one of them is found through its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The base class receives the button, the three layouts and the three labels by index.
        // Index 0 is the root LinearLayout, and 3, 6 and 9 are the edit texts kept in this class.
        super(
                bindingComponent,
                root,
                (AppCompatButton) views[10],
                (TextInputLayout) views[8],
                (TextInputLayout) views[2],
                (TextInputLayout) views[5],
                (TextView) views[7],
                (TextView) views[1],
                (TextView) views[4]
        );

        // Tags are cleared once mapping is done, so these views no longer carry binding tags.
        submitButton.setTag(null);
        confirmPasswordLayout.setTag(null);
        currentPasswordLayout.setTag(null);
        newPasswordLayout.setTag(null);
        ((LinearLayout) views[0]).setTag(null);
        // The edit texts are kept here because the watchers and the setText calls below reach them
        // directly.
        currentPasswordInput = (TextInputEditText) views[3];
        currentPasswordInput.setTag(null);
        newPasswordInput = (TextInputEditText) views[6];
        newPasswordInput.setTag(null);
        confirmPasswordInput = (TextInputEditText) views[9];
        confirmPasswordInput.setTag(null);
        confirmPasswordLabel.setTag(null);
        currentPasswordLabel.setTag(null);
        newPasswordLabel.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickHandler(this, 1);

        // Starting with bit 64 alone is enough for the first pass to both install listeners and
        // read every flow, because each section's mask includes 0x40.
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        MyAccountViewModel viewModel = ChangePasswordBinding.this.viewModel;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
            viewModel.callChangePassword();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int currentPasswordLayoutFocusBehavior = 0;
        boolean isButtonEnabled = false;
        int currentPasswordLayoutTextFilter = 0;
        String newPasswordInputTextValue = null;
        String currentPasswordInputTextValue = null;
        String confirmPasswordInputTextValue = null;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyAccountViewModel viewModel = this.viewModel;
        // 0x7f is the union of bits 1 to 64. Each nested mask pairs one flow's bit with 32 and 64,
        // so a new view model or a full rebind re-reads every flow.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                boolean hasViewModel = viewModel != null;
                kotlinx.coroutines.flow.MutableStateFlow<String> confirmPassword = null;
                if (hasViewModel) {
                    confirmPassword = viewModel.getConfirmPassword();
                }
                // Registration id 0 must match case 0 in onFieldChange. Registering again with the
                // current flow, or with null, replaces whatever was registered for that id before.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, confirmPassword);
                confirmPasswordInputTextValue = confirmPassword != null ? confirmPassword.getValue() : null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                boolean hasViewModel = viewModel != null;
                kotlinx.coroutines.flow.MutableStateFlow<String> currentPassword = null;
                if (hasViewModel) {
                    currentPassword = viewModel.getCurrentPassword();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, currentPassword);
                currentPasswordInputTextValue = currentPassword != null ? currentPassword.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                boolean hasViewModel = viewModel != null;
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> viewState = null;
                if (hasViewModel) {
                    viewState = viewModel.getViewState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewState);
                // Unboxing turns a missing flag into false, so without a view model the form gets
                // text filter 5 and focus behavior 4.
                boolean viewStateValue = ViewDataBinding.safeUnbox(viewState != null ? viewState.getValue() : null);

                if ((dirtyFlags & 0x64L) != 0L) {
                    if (viewStateValue) {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                    } else {
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                    }
                }
                // Example: a true view state gives text filter 2 and focus behavior 2, and false
                // gives 5 and 4. The filter goes to all three layouts below, the focus behavior
                // only to the new-password layout.
                currentPasswordLayoutTextFilter = viewStateValue ? 2 : 5;
                currentPasswordLayoutFocusBehavior = viewStateValue ? 2 : 4;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                boolean hasViewModel = viewModel != null;
                kotlinx.coroutines.flow.MutableStateFlow<String> newPassword = null;
                if (hasViewModel) {
                    newPassword = viewModel.getNewPassword();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, newPassword);
                newPasswordInputTextValue = newPassword != null ? newPassword.getValue() : null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                boolean hasViewModel = viewModel != null;
                kotlinx.coroutines.flow.StateFlow<Boolean> validatePassword = null;
                if (hasViewModel) {
                    validatePassword = viewModel.getValidatePassword();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, validatePassword);
                // A missing view model or a null flow unboxes to false, which keeps submit
                // disabled.
                isButtonEnabled = ViewDataBinding.safeUnbox(validatePassword != null ? validatePassword.getValue() : null);
            }
        }
        // Bit 64 alone gates the one-time wiring: the click listener, the three inverse-binding
        // text watchers and the asterisk highlight on each label.
        if ((dirtyFlags & 0x40L) != 0L) {
            submitButton.setOnClickListener(clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(currentPasswordInput, null, null, null, currentPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(newPasswordInput, null, null, null, newPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(confirmPasswordInput, null, null, null, confirmPasswordWatcher);
            BindingAdaptersKt.highlightSubstring(confirmPasswordLabel, "*");
            BindingAdaptersKt.highlightSubstring(currentPasswordLabel, "*");
            BindingAdaptersKt.highlightSubstring(newPasswordLabel, "*");
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // Submit follows only the validation flow, not the view state.
            submitButton.setEnabled(isButtonEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            BindingAdaptersKt.applyTextFilter(confirmPasswordLayout, currentPasswordLayoutTextFilter);
            BindingAdaptersKt.applyTextFilter(currentPasswordLayout, currentPasswordLayoutTextFilter);
            BindingAdaptersKt.applyTextFilter(newPasswordLayout, currentPasswordLayoutTextFilter);
            BindingAdaptersKt.setFocusBehavior(newPasswordLayout, currentPasswordLayoutFocusBehavior);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // The confirm layout receives the latest new-password text each time that flow
            // changes, so it always holds the current value.
            BindingAdaptersKt.setValidationListeners(confirmPasswordLayout, newPasswordInputTextValue);
            // Writing the flow values back into the inputs closes the two-way loop. The library's
            // setText returns early when the text already matches, so a watcher's own update does
            // not replace the field's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(newPasswordInput, newPasswordInputTextValue);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(currentPasswordInput, currentPasswordInputTextValue);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(confirmPasswordInput, confirmPasswordInputTextValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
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
                kotlinx.coroutines.flow.MutableStateFlow confirmPassword = (kotlinx.coroutines.flow.MutableStateFlow) object;
                if (fieldId == BR._all) {
                    synchronized (ChangePasswordBinding.this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                kotlinx.coroutines.flow.MutableStateFlow currentPassword = (kotlinx.coroutines.flow.MutableStateFlow) object;
                if (fieldId == BR._all) {
                    synchronized (ChangePasswordBinding.this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                kotlinx.coroutines.flow.MutableStateFlow viewState = (kotlinx.coroutines.flow.MutableStateFlow) object;
                if (fieldId == BR._all) {
                    synchronized (ChangePasswordBinding.this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                kotlinx.coroutines.flow.MutableStateFlow newPassword = (kotlinx.coroutines.flow.MutableStateFlow) object;
                if ((fieldId == BR._all)) {
                    synchronized (ChangePasswordBinding.this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                kotlinx.coroutines.flow.StateFlow validatePassword = (kotlinx.coroutines.flow.StateFlow) object;
                if ((fieldId == BR._all)) {
                    synchronized (ChangePasswordBinding.this) {
                        dirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MyAccountViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MyAccountViewModel) variable);
            return true;
        }
        return false;
    }

}
