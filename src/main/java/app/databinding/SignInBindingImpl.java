/*
 * Binds the sign-in form to a SignInViewModel, with two-way email and password fields.
 * setViewModel sets 0x10, each of four observed flows sets its own bit through onFieldChange, and
 * the constructor and invalidateAll set 0x20. executeBindings clears the bits under the lock,
 * re-registers each flow it needs in slots 0 to 3 and updates only the views whose mask is hit.
 * Typed text goes back through EmailWatcher and PasswordWatcher into the model's
 * MutableStateFlows, and each change returns as a dirty bit and a setText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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
import com.mm.montyjets.presentation.loginflow.signin.SignInViewModel;

/**
 * Sign-in screen binding. Dirty bits: 1 is the valid flow, 2 the view state, 4 email, 8 password,
 * 0x10 a replaced view model and 0x20 the initial bind.
 */
public final class SignInBindingImpl extends SignInBinding {
	
	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Read into a local once, so the whole pass uses one model even if setViewModel runs
		// meanwhile.
		SignInViewModel viewModel = SignInBindingImpl.this.viewModel;
		
		boolean booleanValue = false;
		int emailLayoutValidDelay = 0;
		int passwordLayoutValidDelay = 0;
		String emailVal = null;
		String passwordVal = null;
		
		// 0x3f covers all six bits. Each block below also runs on 0x10 and 0x20, so swapping the
		// view model rereads every flow.
		long flags = dirtyFlags & 0x3f;
		if (flags != 0) {
			// Mask 0x31 matches the valid flow, a new view model or the initial bind.
			if ((dirtyFlags & 0x31) != 0) {
				kotlinx.coroutines.flow.StateFlow<Boolean> enabled = null;
				if (viewModel != null) {
					enabled = viewModel.isValid();
				}
				// Slots 0 to 3 here must match the localFieldId dispatch in j and the bit each
				// handler sets. Mixing them up marks the wrong views dirty.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, enabled);
				// A null view model, flow or value unboxes to false, which keeps the button
				// disabled.
				booleanValue = ViewDataBinding.safeUnbox(enabled != null ? enabled.getValue() : null);
			}
			
			long dirtyState = dirtyFlags & 0x32;
			if (dirtyState != 0) {
				kotlinx.coroutines.flow.MutableStateFlow<Boolean> viewState = null;
				if (viewModel != null) {
					viewState = viewModel.getViewState();
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewState);
				final boolean value = ViewDataBinding.safeUnbox(viewState != null ? viewState.getValue() : null);
				if (dirtyState != 0) {
					long branchFlags = value ? (dirtyFlags | 0x80) : (dirtyFlags | 0x40);
					long expressionFlags = value ? 512 : 256;
					dirtyFlags = branchFlags | expressionFlags;
				}
				// A true view state gives email 1 and password 2. A false one gives 5 for both.
				passwordLayoutValidDelay = value ? 2 : 5;
				emailLayoutValidDelay = value ? 1 : 5;
			}
			
			// Example: when the email flow emits, slot 2 sets 4, and 4 & 0x34 = 4 runs this block.
			// Since 4 & 0x31, 4 & 0x32 and 4 & 0x38 are all 0, the button, the filters and the
			// password stay untouched.
			if ((dirtyFlags & 0x34) != 0) {
				kotlinx.coroutines.flow.MutableStateFlow<String> emailFlow = null;
				if (viewModel != null) {
					emailFlow = viewModel.getEmail();
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 2, emailFlow);
				// A null flow leaves emailVal null, and setText then shows no text.
				if (emailFlow != null) {
					emailVal = emailFlow.getValue();
				}
			}
			
			if ((dirtyFlags & 0x38) != 0) {
				kotlinx.coroutines.flow.MutableStateFlow<String> passwordFlow = null;
				if (viewModel != null) {
					passwordFlow = viewModel.getPassword();
				}
				ViewDataBindingKtx.updateStateFlowRegistration(this, 3, passwordFlow);
				if (passwordFlow != null) {
					passwordVal = passwordFlow.getValue();
				}
			}
		}
		
		// The view updates below test the same masks as the reads above, so each view is set only
		// when its value was computed in this pass.
		if ((dirtyFlags & 0x31) != 0) {
			this.signInButton.setEnabled(booleanValue);
		}
		// Bit 0x20 is set only by the constructor, so the focus behavior, text watchers and
		// highlights are applied once per binding.
		if ((dirtyFlags & 0x20) != 0) {
			BindingAdaptersKt.setFocusBehavior(this.emailLayout, 1);
			// The last argument is the inverse-binding listener. It is called on each text change,
			// and that is what feeds typed text back into the flows.
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailWatcherObs);
			androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordWatcherObs);
			BindingAdaptersKt.highlightSubstring(this.emailLabel, "*");
			BindingAdaptersKt.highlightSubstring(this.passwordLabel, "*");
		}
		if ((dirtyFlags & 0x32) != 0) {
			BindingAdaptersKt.applyTextFilter(this.emailLayout, emailLayoutValidDelay);
			BindingAdaptersKt.applyTextFilter(this.passwordLayout, passwordLayoutValidDelay);
		}
		if ((dirtyFlags & 0x34) != 0) {
			// setText leaves the view alone when the text already matches, so text that came from
			// typing is not written back over itself.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, emailVal);
		}
		if ((dirtyFlags & 0x38) != 0) {
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, passwordVal);
		}
	}
	
	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean valid = true;
		// 34 is the only accepted variable id. Anything else returns false.
		if (BR.viewModel == variableId) {
			// A value that is not a SignInViewModel throws ClassCastException. Null clears the
			// model, and the next pass then registers null in all four slots.
			setViewModel((SignInViewModel) variable);
		} else {
			valid = false;
		}
		return valid;
	}
	
	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot n maps to bit 1 << n: 0 is the valid flow, 1 the view state, 2 email and 3
		// password.
		if (localFieldId == 0) {
			return onChangeViewModelValid((kotlinx.coroutines.flow.StateFlow<Boolean>) object, fieldId);
		}
		if (localFieldId == 1) {
			return onChangeViewModelViewState((kotlinx.coroutines.flow.MutableStateFlow<Boolean>) object, fieldId);
		}
		if (localFieldId == 2) {
			return onChangeViewModelEmail((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
		}
		if (localFieldId == 3) {
			return onChangeViewModelPassword((kotlinx.coroutines.flow.MutableStateFlow<String>) object, fieldId);
		}
		return false;
	}
	
	/**
	 * Only fieldId 0 marks the flow dirty. Any other id returns false and triggers no rebind.
	 */
	private boolean onChangeViewModelValid(kotlinx.coroutines.flow.StateFlow<Boolean> viewModelValid, int fieldId) {
		boolean valid = true;
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			
		} else {
			valid = false;
		}
		return valid;
	}
	
	/**
	 * Follows the same rule as onChangeViewModelValid, for the view-state flow and bit 2.
	 */
	private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.MutableStateFlow<Boolean> viewModelViewState, int fieldId) {
		boolean valid = true;
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 2;
			}
			
		} else {
			valid = false;
		}
		return valid;
	}
	
	/**
	 * Bit 4 sends the next pass through the email read and its setText.
	 */
	private boolean onChangeViewModelEmail(kotlinx.coroutines.flow.MutableStateFlow<String> viewModelEmail, int fieldId) {
		boolean valid = true;
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 4;
			}
			
		} else {
			valid = false;
		}
		return valid;
	}
	
	/**
	 * Bit 8 sends the next pass through the password read and its setText.
	 */
	private boolean onChangeViewModelPassword(kotlinx.coroutines.flow.MutableStateFlow<String> viewModelPassword, int fieldId) {
		boolean valid = true;
		if (fieldId == BR._all) {
			synchronized (this) {
				dirtyFlags |= 8;
			}
			
		} else {
			valid = false;
		}
		return valid;
	}
	
	@Override
	public final void setViewModel(SignInViewModel aViewModel) {
		// Stored outside the lock before the dirty bit is set. The pass reads the field when it
		// starts.
		this.viewModel = aViewModel;
		synchronized (this) {
			// 0x10 is part of every mask, so a new model re-registers all four flows and refreshes
			// every bound view.
			dirtyFlags |= 0x10;
		}
		notifyPropertyChanged(BR.viewModel);
		requestRebind();
	}
	public SignInBindingImpl(DataBindingComponent bindingComponent, View root) {
		// There are thirteen slots: 0 to 7 come from binding tags and 8 to 12 from sViewIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIds));
	}
	private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (AppCompatButton) bindings[7], (TextInputLayout) bindings[2], (TextInputLayout) bindings[5], (TextView) bindings[11], (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[12]);
		// Every bit is set only until the synchronized block below narrows it to 0x20.
		this.dirtyFlags = -1;
		final TextView pleaseSignInView = (TextView) bindings[9];
		final TextView signInRequiredView = (TextView) bindings[8];
		this.signInButton.setTag(null);
		// The two edit texts are kept in this class rather than in the base. The watchers read
		// them whenever the text changes.
		this.emailEditText = (TextInputEditText) bindings[3];
		(this.emailEditText).setTag(null);
		this.emailLayout.setTag(null);
		this.passwordEditText = (TextInputEditText) bindings[6];
		(this.passwordEditText).setTag(null);
		this.passwordLayout.setTag(null);
		final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		this.emailLabel.setTag(null);
		this.passwordLabel.setTag(null);
		root.setTag(R.id.dataBinding, this);
		synchronized (this) {
			// Only the initial bit is set. Every mask includes 0x20, so the first pass binds all
			// views.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Resetting to 0x20 also reruns the block guarded by 0x20, which attaches the same
			// watchers and highlights again.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}
	public long dirtyFlags;
	public final TextInputEditText emailEditText;
	/**
	 * Created during field initialization, which runs after the superclass constructor and before
	 * this constructor's body, so it exists before the first pass.
	 */
	public EmailWatcher emailWatcherObs = new EmailWatcher();
	public final TextInputEditText passwordEditText;
	public PasswordWatcher passwordWatcherObs = new PasswordWatcher();
	/**
	 * Views with no binding tag, found by id into slots 8 to 12.
	 */
	public static final SparseIntArray sViewIds = new SparseIntArray();
	static {
		sViewIds.put(R.id.tv_sign_in_required, 8);
		sViewIds.put(R.id.tv_please_sign_in, 9);
		sViewIds.put(R.id.tv_forgot_password, 10);
		sViewIds.put(R.id.tv_dont_have_an_account, 11);
		sViewIds.put(R.id.tv_user_agreements_terms, 12);
	}
	
	/**
	 * Two-way binding for email. It pushes the value from emailEditText into the view model's
	 * email flow. It is skipped when the view model or the flow is null, and the typed value is
	 * then not stored.
	 */
	public class EmailWatcher implements InverseBindingListener {
		@Override
		public final void onChange() {
			// getTextString reads the current text as a String, which becomes the flow's new
			// value.
			final String emailValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
			SignInViewModel viewModel = SignInBindingImpl.this.viewModel;
			if (viewModel != null != false) {
				final kotlinx.coroutines.flow.MutableStateFlow<String> emailFlow = viewModel.getEmail();
				boolean flowIsNull = false;
				if (emailFlow == null)
					flowIsNull = true;
				if (flowIsNull == false) {
					// Writing the flow makes it emit when the value differs. The change returns
					// through slot 2 and bit 4, and the resulting setText changes nothing because
					// the text already matches.
					emailFlow.setValue(emailValue);
				}
			}
		}
	}
	
	/**
	 * Same as EmailWatcher, but it writes passwordEditText into the password flow.
	 */
	public class PasswordWatcher implements InverseBindingListener {
		@Override
		public final void onChange() {
			final String passwordValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
			SignInViewModel viewModel = SignInBindingImpl.this.viewModel;
			if (viewModel != null != false) {
				final kotlinx.coroutines.flow.MutableStateFlow<String> passwordFlow = viewModel.getPassword();
				boolean flowIsNull = false;
				if (passwordFlow == null)
					flowIsNull = true;
				if (flowIsNull == false) {
					// Makes the same round trip as the email watcher, through slot 3 and bit 8.
					passwordFlow.setValue(passwordValue);
				}
			}
		}
	}
}
