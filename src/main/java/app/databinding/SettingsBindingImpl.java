/*
 * Binds the settings screen to a SettingsViewModel: an account button styled for sign in or log
 * out, and a my-account container shown only while signed in. setViewModel sets bit 0x2, a change
 * in the model's login StateFlow reaches onFieldChange and sets 0x1, and the constructor and
 * invalidateAll set 0x4. executeBindings takes and clears the flags under the lock, re-registers
 * the login flow in slot 0, reads its value once and restyles both views from it.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.presentation.settings.SettingsViewModel;

public final class SettingsBindingImpl extends SettingsBinding {
    /**
     * Slots 3–6 are located by view id through this map. Slots 0–2 are the tagged views reset in
     * the constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending change bits. Setters and observers write them under the binding's lock, and
     * executeBindings reads and clears them.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.mtb_settings, 3);
        viewIdMap.put(R.id.iv_user, 4);
        viewIdMap.put(R.id.epoxyRecyclerView, 5);
        viewIdMap.put(R.id.mtv_version, 6);
    }

    public SettingsBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIdMap));
    }

    private SettingsBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 2 is the account button, 5 the Epoxy list, 6 the version text and 1 the my-account
        // layout. Slots 3 and 4 are mapped but not kept.
        super(component,root,(AppCompatButton)bindings[2],(EpoxyRecyclerView)bindings[5],(MaterialTextView)bindings[6],
                (RelativeLayout)bindings[1]);
        // Every bit is set only briefly, since the synchronized block below replaces it with the
        // initial bit.
        dirtyFlags = -1L;

        ((AppCompatButton) accountButton).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) myAccountLayout).setTag(null);
        // The dataBinding tag lets the binding be found from its root view.
        root.setTag(R.id.dataBinding,this);
        synchronized(SettingsBindingImpl.this) {
            // Initial-bind bit. Together with 0x2 (view model set) and 0x1 (login state changed)
            // it makes the 0x7 mask. Every step below tests that mask, so any one of the three
            // redraws both the button and the container.
            dirtyFlags = 0x4L;
        }
        SettingsBindingImpl.this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int containerVisibility;
        int textColorID = 0;
        kotlinx.coroutines.flow.StateFlow<Boolean> isLoggedInState = null;

        boolean boolUserLoggedIn = false;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one model even if setViewModel
        // runs meanwhile.
        SettingsViewModel viewModelTemp = this.viewModel;

        // With no view model, isLoggedInState stays null but is still passed to the registration
        // call. safeUnbox then yields false, so the signed-out styling is shown.
        if ((dirtyFlags & 0x7) != 0) {
            if (viewModelTemp != null) {
                isLoggedInState = viewModelTemp.isUserLoggedInState();
            }
            // Registered as local field 0. That is why onFieldChange only accepts id 0, and why a new value
            // sets bit 0x1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isLoggedInState);
            // Example: when signed in the value is true, so the button gets the log_out text in
            // red_font on the white background and the container becomes VISIBLE. A null flow or
            // value gives false, which means the sign_in styling and GONE.
            boolUserLoggedIn = ViewDataBinding.safeUnbox(isLoggedInState != null ? isLoggedInState.getValue() : null);

            if ((dirtyFlags & 0x7) != 0) {
                if (boolUserLoggedIn) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7) != 0) {
                if (boolUserLoggedIn) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            textColorID = boolUserLoggedIn ? R.color.red_font : R.color.white;
            // Container is shown only while signed in. GONE also removes it from layout.
            containerVisibility = boolUserLoggedIn ? View.VISIBLE : View.GONE;
        } else
            containerVisibility = 0;


        // This uses the same mask as the block above, so textColorID and containerVisibility are
        // always computed before they are used here.
        if ((dirtyFlags & 0x7) != 0) {
            this.accountButton.setTextColor(textColorID);
            AppCompatButton button = this.accountButton;
            // Style the button as "log out" when signed in, otherwise as "sign in"
            if (boolUserLoggedIn) {
                Context context = button.getContext();
                button.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.background_white_elevated_rounded));
                button.setTextColor(androidx.core.content.ContextCompat.getColor(button.getContext(), R.color.red_font));
                button.setText(button.getContext().getString(R.string.log_out));
            } else {
                Context context = button.getContext();
                button.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.background_gold_rounded_button));
                button.setTextColor(androidx.core.content.ContextCompat.getColor(button.getContext(), R.color.white));
                button.setText(button.getContext().getString(R.string.sign_in));
            }
            // Applied in the same pass as the button styling, so both reflect one boolUserLoggedIn
            // snapshot.
            myAccountLayout.setVisibility(containerVisibility);
        }

    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 34 is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            // A value that is not a SettingsViewModel throws ClassCastException. Null is accepted
            // and clears the model.
            setViewModel((com.mm.montyjets.presentation.settings.SettingsViewModel) variable);
        } else
            return false;
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.mm.montyjets.presentation.settings.SettingsViewModel viewModel) {
        // Only the dirty bit is guarded by the lock. The next pass reads whichever model is
        // current when it starts.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it, so several setters in a
        // row lead to one pass.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the initial bit, which alone is enough to redraw everything
            // through the 0x7 mask.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (dirtyFlags != 0L);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag;
        // Only local field 0 (the login state) is registered, so other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // The cast is unchecked. Slot 0 only ever holds the login StateFlow registered in
        // executeBindings.
        flag = onChangeViewModelIsUserLoggedInState((kotlinx.coroutines.flow.StateFlow<Boolean>) object,fieldId);
        return flag;
    }

    private boolean onChangeViewModelIsUserLoggedInState(kotlinx.coroutines.flow.StateFlow<Boolean> isUserLoggedInState, int fieldId) {
        boolean flag = false;

        // Only change code 0 sets 0x1 and returns true. Any other code leaves the flags untouched.
        if (fieldId == BR._all) {

            synchronized(this) {
                // Example: after sign-out the flow emits false, which sets 0x1 here. Returning
                // true makes the framework schedule a rebind that hides the container and restyles
                // the button.
                dirtyFlags |= 0x1L;
            }
            flag = true;
        }
        
        return flag;
    }
}
