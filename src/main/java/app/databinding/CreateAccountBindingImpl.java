/*
 * Drives the sign-up form from the state flows of CreateAccountViewModel and feeds user input back
 * into them. The constructor sets bit 512 and requests a rebind, setViewModel() adds 256, and
 * onFieldChange() adds one low bit when a registered flow changes. executeBindings() swaps the
 * mask for zero, re-reads and re-registers only the flows whose masks match, attaches listeners
 * when 512 is set, and then writes values into the views. The listeners and flows form a loop: an
 * edit updates a flow, the flow's change marks a bit, and the next pass writes the value back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;
import com.mm.montyjets.presentation.loginflow.createaccount.CreateAccountViewModel;
import callback.ClickHandler;

/**
 * Binds CreateAccountViewModel to the sign-up form both ways: executeBindings() writes view-model values into
 * the views, and the text and checkbox listeners write user edits back. Dirty bits 0-7 stand for
 * the eight observed fields, 256 for a new view model and 512 for the first pass.
 */
public final class CreateAccountBindingImpl extends CreateAccountBinding implements ClickHandler.ClickCallback {

    /**
     * Maps view ids to slots 18-21 of the 22-slot array the constructor builds, so these slot
     * numbers must stay below 22.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies the checkbox state into acceptTerms. With a null view model or a null field, the
     * change is dropped.
     */
    public androidx.databinding.InverseBindingListener termsCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = termsCheckBox.isChecked();
            CreateAccountViewModel model = viewModel;
            if (model != null) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> acceptTerms = model.getAcceptTerms();

                if (acceptTerms != null) {
                    // When the stored value changes, the flow registered under id 4 reports it
                    // through onFieldChange() as bit 16. The 784 block then finds the box already
                    // matching and leaves it alone.
                    acceptTerms.setValue(checked);
                }
            }

        }
    };
    /**
     * Reads confirmPasswordInput and stores it in confirmPassword. executeBindings() writes confirmPassword back into
     * confirmPasswordInput, so both sides must use the same input and field pair.
     */
    public androidx.databinding.InverseBindingListener confirmPasswordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called on each text change of the input once the first pass has attached this
            // listener with setTextWatcher.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            CreateAccountViewModel model = viewModel;
            if (model != null) {
                kotlinx.coroutines.flow.MutableStateFlow<String> confirmPassword = model.getConfirmPassword();
                if (confirmPassword != null) {
                    // The new text returns through id 6 as bit 64, and the 832 block writes it
                    // into confirmPasswordInput again.
                    confirmPassword.setValue(text);
                }
            }

        }
    };
    /**
     * Pairs emailInput with email, matching the write-back into emailInput in executeBindings().
     */
    public androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            CreateAccountViewModel model = viewModel;
            if (model != null) {
                kotlinx.coroutines.flow.MutableStateFlow<String> email = model.getEmail();
                if (email != null) {
                    // Emissions of email come back through id 3 as bit 8, which reruns the 776
                    // write.
                    email.setValue(text);
                }
            }

        }
    };
    /**
     * Pairs fullNameInput with fullName, matching the write-back into fullNameInput in executeBindings().
     */
    public androidx.databinding.InverseBindingListener fullNameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(fullNameInput);
            CreateAccountViewModel model = viewModel;
            if (model != null) {
                kotlinx.coroutines.flow.MutableStateFlow<String> fullName = model.getFullName();
                if (fullName != null) {
                    // Emissions of fullName come back through id 7 as bit 128, which reruns the
                    // 896 write.
                    fullName.setValue(text);
                }
            }

        }
    };
    /**
     * Pairs passwordInput with password, matching the write-back into passwordInput in executeBindings().
     */
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            CreateAccountViewModel model = viewModel;
            if (model != null) {
                kotlinx.coroutines.flow.MutableStateFlow<String> password = model.getPassword();
                if (password != null) {
                    // Emissions of password come back through id 5 as bit 32, which reruns the 800
                    // block, including setValidationListeners on confirmPasswordLayout.
                    password.setValue(text);
                }
            }

        }
    };
    /**
     * Pairs phoneInput with phoneNumber, matching the write-back into phoneInput in executeBindings().
     */
    public androidx.databinding.InverseBindingListener phoneNumberListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            CreateAccountViewModel model = viewModel;
            if (model != null) {
                kotlinx.coroutines.flow.MutableStateFlow<String> phoneNumber = model.getPhoneNumber();
                if (phoneNumber != null) {
                    // Emissions of phoneNumber come back through id 0 as bit 1, which reruns the
                    // 769 write.
                    phoneNumber.setValue(text);
                }
            }

        }
    };
    /**
     * Every read or write of this mask happens under synchronized (this), so bits set by onFieldChange() or
     * setViewModel are not lost when executeBindings() clears the mask.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created in the constructor and set as submitButton's click listener when bit 512 is set; it
     * routes taps to onClick() below.
     */
    public final ClickHandler mCallback1;

    static {
        // Of these id-mapped slots, 19, 20 and 21 feed the country picker and two text views in
        // the base-class call.
        sViewsWithIds.put(R.id.tv_create_account, 18);
        sViewsWithIds.put(R.id.ccp, 19);
        sViewsWithIds.put(R.id.terms_and_conditions, 20);
        sViewsWithIds.put(R.id.already_have_an_account, 21);
    }

    public CreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 is the slot count, so indexes 0-21 are valid for the casts in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    /**
     * The slot order in this call must follow the parameter order of CreateAccountBinding. A wrong
     * index either fails at the cast or binds the wrong view.
     */
    private CreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[21], (AppCompatButton) bindings[17],
                (MaterialCheckBox) bindings[16], (CountryCodePicker) bindings[19],
                (TextInputLayout) bindings[14], (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[2], (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[8], (TextInputEditText) bindings[15],
                (TextInputEditText) bindings[6], (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[12], (TextInputEditText) bindings[9],
                (TextView) bindings[20], (TextView) bindings[13],
                (TextView) bindings[4],
                (TextView) bindings[1], (TextView) bindings[10],
                (TextView) bindings[7]);
        // Clears the plain tags of the views the binding drives; the id-mapped views in slots 18
        // to 21 are not cleared here.
        this.submitButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.fullNameLayout.setTag(null);
        this.passwordLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.emailInput.setTag(null);
        this.fullNameInput.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);

        // Slot 0 is the root, and it must be a ScrollView or the cast throws.
        ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        this.confirmPasswordLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.fullNameLabel.setTag(null);
        this.passwordLabel.setTag(null);
        this.phoneLabel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before requestRebind(), so the first pass has a non-null listener to attach.
        mCallback1 = new ClickHandler(this, 1);
        // 512 marks the initial binding pass
        synchronized (this) {
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        // mCallback1 (id 1) is the only ClickHandler created here, so sourceId is not checked.
        // Without a view model, a click does nothing.
        CreateAccountViewModel model = viewModel;
        // Clicks arrive only while submitButton is enabled, and the 770 block ties that to
        // validate.
        if (model != null) {
            model.callRegisterUser();
        }

    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is read and cleared in one locked step. Bits set after the clear stay pending
        // for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Read once, so every flow in this pass comes from the same view model, even if
        // setViewModel() runs meanwhile.
        CreateAccountViewModel createAccountViewModel = viewModel;
        // Every local is assigned on every path below, so each write block reads a defined value
        // even when its own read branch was skipped.
        String emailValue;
        String passwordValue;
        String confirmPasswordValue;
        String fullNameValue;
        String phoneNumberValue;
        boolean acceptTermsValue;
        boolean validateValue;
        int passwordTextFilter;
        int emailFocusBehavior;
        int emailTextFilter;
        int fullNameFocusBehavior;
        int fullNameTextFilter;
        int passwordFocusBehavior;
        int phoneTextFilter;
        // 1023 covers bits 0-9, so any field change, a new view model or the first pass reads
        // values. Otherwise every local keeps its empty default.
        if ((dirtyFlags & 1023L) != 0L) {
            // Each mask below is one field bit plus 256 and 512. For example, 769 = 512 + 256 + 1,
            // so the phone number is re-read when it changes, when the view model is replaced, or
            // on the first pass.
            if ((dirtyFlags & 769L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<String> phoneNumber = null;
                if (createAccountViewModel != null) {
                    phoneNumber = createAccountViewModel.getPhoneNumber();
                }
                // Field id 0 is the id that onFieldChange() maps to dirty bit 1. The ids 0-7 used here must
                // stay in step with the cases in onFieldChange().
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, phoneNumber);
                // The value is read right after registering, so the view shows the flow as it is
                // now; a later emission sets bit 1 and causes another pass.
                phoneNumberValue = phoneNumber != null ? phoneNumber.getValue() : null;
            } else {
                phoneNumberValue = null;
            }

            // 770 = 512 + 256 + 2. This value drives submitButton.setEnabled below.
            if ((dirtyFlags & 770L) != 0L) {
                kotlinx.coroutines.flow.StateFlow<Boolean> validate = null;
                if (createAccountViewModel != null) {
                    validate = createAccountViewModel.getValidate();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, validate);
                // safeUnbox turns a null Boolean into false, so a missing view model or a null
                // value disables the submit button.
                validateValue = ViewDataBinding.safeUnbox(validate != null ? validate.getValue() : null);
            } else {
                validateValue = false;
            }

            if ((dirtyFlags & 772L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> viewState = null;
                if (createAccountViewModel != null) {
                    viewState = createAccountViewModel.getViewState();
                }
                // Registered under id 2; its emissions set bit 4, which re-applies every layout
                // code in the 772 block.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewState);
                // With no view model this reads false, so the false codes are applied.
                boolean viewStateValue = ViewDataBinding.safeUnbox(viewState != null ? viewState.getValue() : null);
                if ((dirtyFlags & 772L) != 0L) {
                    if (viewStateValue) {
                        dirtyFlags |= 11184128L;
                    } else {
                        dirtyFlags |= 5592064L;
                    }
                }
                // When true, the layouts get their own state codes 1-4 and styles 1-3. When false,
                // every state is 5 and every style is 4.
                emailTextFilter = viewStateValue ? 1 : 5;
                fullNameTextFilter = viewStateValue ? 3 : 5;
                passwordTextFilter = viewStateValue ? 2 : 5;
                phoneTextFilter = viewStateValue ? 4 : 5;
                emailFocusBehavior = viewStateValue ? 1 : 4;
                passwordFocusBehavior = viewStateValue ? 2 : 4;
                fullNameFocusBehavior = viewStateValue ? 3 : 4;
            } else {
                // These zeros are never applied, because the 772 block that passes them on runs
                // only when this branch is skipped too.
                emailTextFilter = 0;
                fullNameFocusBehavior = 0;
                passwordFocusBehavior = 0;
                fullNameTextFilter = 0;
                emailFocusBehavior = 0;
                passwordTextFilter = 0;
                phoneTextFilter = 0;
            }

            // 776 = 512 + 256 + 8, the email bit from id 3.
            if ((dirtyFlags & 776L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<String> email = null;
                if (createAccountViewModel != null) {
                    email = createAccountViewModel.getEmail();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, email);
                emailValue = email != null ? email.getValue() : null;
            } else {
                emailValue = null;
            }

            // 784 includes 16, the acceptTerms bit from id 4.
            if ((dirtyFlags & 784L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<Boolean> acceptTerms = null;
                if (createAccountViewModel != null) {
                    acceptTerms = createAccountViewModel.getAcceptTerms();
                }
                // Registered under id 4, so acceptTerms emissions set bit 16, including the ones
                // termsCheckedListener causes.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, acceptTerms);
                acceptTermsValue = ViewDataBinding.safeUnbox(acceptTerms != null ? acceptTerms.getValue() : null);
            } else {
                acceptTermsValue = false;
            }

            // 800 = 512 + 256 + 32, the password bit from id 5.
            if ((dirtyFlags & 800L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<String> password = null;
                if (createAccountViewModel != null) {
                    password = createAccountViewModel.getPassword();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, password);
                passwordValue = password != null ? password.getValue() : null;
            } else {
                passwordValue = null;
            }

            // 832 = 512 + 256 + 64, the confirm-password bit from id 6.
            if ((dirtyFlags & 832L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<String> confirmPassword = null;
                if (createAccountViewModel != null) {
                    confirmPassword = createAccountViewModel.getConfirmPassword();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, confirmPassword);
                confirmPasswordValue = confirmPassword != null ? confirmPassword.getValue() : null;
            } else {
                confirmPasswordValue = null;
            }

            // 896 = 512 + 256 + 128, the full-name bit from id 7, the highest of the eight.
            if ((dirtyFlags & 896L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow<String> fullName = null;
                if (createAccountViewModel != null) {
                    fullName = createAccountViewModel.getFullName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, fullName);
                fullNameValue = fullName != null ? fullName.getValue() : null;
            } else {
                fullNameValue = null;
            }
        } else {
            // Reached only when no bit from 0 to 9 is set. Then no write block below runs either,
            // because every one of their masks lies inside 1023.
            fullNameValue = null;
            phoneNumberValue = null;
            passwordValue = null;
            confirmPasswordValue = null;
            acceptTermsValue = false;
            emailValue = null;
            passwordTextFilter = 0;
            emailFocusBehavior = 0;
            validateValue = false;
            emailTextFilter = 0;
            fullNameFocusBehavior = 0;
            fullNameTextFilter = 0;
            passwordFocusBehavior = 0;
            phoneTextFilter = 0;
        }

        // Bit 512 is set only by the constructor. Listeners are therefore attached, and the "*"
        // suffixes appended, once per binding.
        if ((dirtyFlags & 512L) != 0L) {
            // Taps on submitButton go to onClick(), which calls callRegisterUser() only when a
            // view model is present.
            this.submitButton.setOnClickListener(this.mCallback1);
            MaterialCheckBox checkBox = this.termsCheckBox;
            androidx.databinding.InverseBindingListener checkedListener = this.termsCheckedListener;
            // If the listener field is null, the change listener is removed instead of wrapping
            // null.
            if (checkedListener == null) {
                checkBox.setOnCheckedChangeListener(null);
            } else {
                // A null first argument attaches only the inverse listener, so checking the box
                // calls termsCheckedListener and nothing else.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedListener);
            }
            // Only the inverse listener is passed; the three nulls leave out the before-, on- and
            // after-change hooks, so each edit just calls the matching listener above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.confirmPasswordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fullNameInput, null, null, null, this.fullNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneNumberListener);

            BindingAdaptersKt.highlightSubstring(this.confirmPasswordLabel, "*");
            BindingAdaptersKt.highlightSubstring(this.emailLabel, "*");
            BindingAdaptersKt.highlightSubstring(this.fullNameLabel, "*");
            BindingAdaptersKt.highlightSubstring(this.passwordLabel, "*");
            BindingAdaptersKt.highlightSubstring(this.phoneLabel, "*");
        }

        if ((dirtyFlags & 770L) != 0L) {
            // For example, validate emitting true sets bit 2, 2 & 770 is non-zero, and the button
            // is enabled. A pass with only bit 8 leaves the button as it is.
            this.submitButton.setEnabled(validateValue);
        }

        // 784 = 512 + 256 + 16, the acceptTerms bit.
        if ((dirtyFlags & 784L) != 0L) {
            MaterialCheckBox checkBox = this.termsCheckBox;
            // The box is set only when it differs, so a value that came from the checkbox itself
            // is not set on it again.
            if (checkBox.isChecked() != acceptTermsValue) {
                checkBox.setChecked(acceptTermsValue);
            }
        }

        // 772 = 512 + 256 + 4. All layout state and style updates follow viewState together.
        if ((dirtyFlags & 772L) != 0L) {
            // confirmPasswordLayout reuses passwordTextFilter, so it gets code 2 or 5 like the
            // password layout. The phone layout gets no setFocusBehavior call.
            BindingAdaptersKt.applyTextFilter(this.confirmPasswordLayout, passwordTextFilter);
            BindingAdaptersKt.setFocusBehavior(this.emailLayout, emailFocusBehavior);
            BindingAdaptersKt.applyTextFilter(this.emailLayout, emailTextFilter);
            BindingAdaptersKt.setFocusBehavior(this.fullNameLayout, fullNameFocusBehavior);
            BindingAdaptersKt.applyTextFilter(this.fullNameLayout, fullNameTextFilter);
            BindingAdaptersKt.applyTextFilter(this.passwordLayout, passwordTextFilter);
            BindingAdaptersKt.setFocusBehavior(this.passwordLayout, passwordFocusBehavior);
            BindingAdaptersKt.applyTextFilter(this.phoneLayout, phoneTextFilter);
        }

        // 800 = 512 + 256 + 32. A password change updates confirmPasswordLayout through setValidationListeners as
        // well as the text of passwordInput.
        if ((dirtyFlags & 800L) != 0L) {
            BindingAdaptersKt.setValidationListeners(this.confirmPasswordLayout, passwordValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }

        if ((dirtyFlags & 832L) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the input already shows, so
            // a value that came from typing is not written back over itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPasswordValue);
        }

        // Email, full name and phone follow the same pattern: each is written only when its own
        // bit, 256 or 512 is set.
        if ((dirtyFlags & 776L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, emailValue);
        }

        if ((dirtyFlags & 896L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameInput, fullNameValue);
        }

        if ((dirtyFlags & 769L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, phoneNumberValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets the mask to 512 alone, which also reruns the first-pass block: the listeners
            // are attached again and every label goes through highlightSubstring again.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings() clears the mask, and again
            // after any setter call or flow change.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    // Marks the dirty bit of the observed field that changed
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only change id 0 is handled. Any other change id, or a field id above 7, returns false
        // and marks nothing. Field id n sets bit 1 << n; for example, 3 sets 8, which the email
        // mask 776 tests.
        boolean handled = true;
        // localFieldId is the id a flow was registered under in executeBindings(): 0 phone, 1
        // validate, 2 viewState, 3 email, 4 acceptTerms, 5 password, 6 confirmPassword, 7
        // fullName. Case n sets bit 1 << n.
        switch (localFieldId) {
            case 0:
                // Only a whole-value change (BR._all) counts; a change reported with any other
                // property id returns false and marks nothing.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 1:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 2:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 3:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 4:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 5:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            case 7:
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            default:
                // No flow is registered under ids above 7 in executeBindings(), so these are
                // reported as unhandled.
                return false;
        }
    }

    @Override
    public final void setViewModel(CreateAccountViewModel model) {
        // Bit 256 is in every field mask, so a new view model, or null, re-reads all eight fields.
        // 34 is the variable id that setVariable() accepts.
        viewModel = model;
        // The field is assigned outside the lock, and only the mask update is synchronized. For
        // example, setting null sets 256, so the next pass reads every flow as null, unregisters
        // them, writes empty text, unchecks the box, disables submit and applies codes 5 and 4.
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        // Observers listening on this binding for the viewModel id hear of the change before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Only variable id 34 is handled. Its value is cast to CreateAccountViewModel, so any
        // other type throws ClassCastException, while null passes the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CreateAccountViewModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

}
