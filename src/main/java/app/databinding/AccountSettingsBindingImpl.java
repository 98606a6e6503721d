/*
 * Binds the account settings views to two state flows of the view model: the phone flow fills the
 * phone text, and the user flow fills the name and email texts. Setting the view model, a flow
 * emission or an invalidation raises bits in dirtyFlags under the object lock and asks for a
 * rebind. executeBindings later snapshots and clears those bits, re-registers each affected flow
 * in its slot, and writes only the texts whose bits were raised. The slot numbers in
 * executeBindings must stay paired with the cases in onFieldChange, and each mask must stay paired
 * with the bits it tests.
 */
package app.databinding;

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
import com.mm.montyjets.data.local.UserDataModel;
import com.mm.montyjets.presentation.settings.myaccount.MyAccountViewModel;

public final class AccountSettingsBindingImpl extends AccountSettingsBinding {

    /**
     * Maps view ids to indices in the array built by mapBindings. Indices 0 to 3, the root and the
     * three bound text views, are not listed; the constructor reads them straight from the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mtb_my_account, 4);
        sViewsWithIds.put(R.id.iv_arrow_back, 5);
        sViewsWithIds.put(R.id.layout_name_password, 6);
        sViewsWithIds.put(R.id.tv_full_name_title, 7);
        sViewsWithIds.put(R.id.btn_edit, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.tv_email_title, 10);
        sViewsWithIds.put(R.id.divider2, 11);
        sViewsWithIds.put(R.id.tv_phone_title, 12);
        sViewsWithIds.put(R.id.divider3, 13);
        sViewsWithIds.put(R.id.tv_password_title, 14);
        sViewsWithIds.put(R.id.tv_password, 15);
        sViewsWithIds.put(R.id.btn_change, 16);
        sViewsWithIds.put(R.id.btn_delete_acc, 17);
    }

    // Bits: 1 phone flow changed, 2 user flow changed, 4 view model set, 8 initial bind
    public long dirtyFlags = -1L;

    public AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the array length, one past the highest index used, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the super constructor's parameter order, not ascending order: 16
        // change password, 17 delete, 8 edit, 5 back, 2 email, 1 full name, 3 phone.
        super(bindingComponent, root,
                (TextView) bindings[16],
                (AppCompatButton) bindings[17],
                (TextView) bindings[8],
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emailText.setTag(null);
        this.fullNameText.setTag(null);
        this.phoneText.setTag(null);
        // Storing this binding in the root's dataBinding tag lets DataBindingUtil find it again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x8 alone is enough for a full first pass, because both masks 0xd and 0xe include
            // it.
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String phoneValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<String> phoneStateFlow = null;
        String userStateFlowFullName = null;
        kotlinx.coroutines.flow.MutableStateFlow<UserDataModel> userStateFlow = null;
        String userStateFlowEmail = null;
        synchronized (this) {
            // Copying and clearing in one locked step means a bit raised while the pass runs is
            // kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyAccountViewModel vm = this.mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the phone flow emitted, the view model was replaced, or a
            // full pass is due. For example, setViewModel alone leaves 0x4, which passes both this
            // mask and 0xe.
            if ((dirtyFlags & 0xdL) != 0) {


                // A null view model gives a null flow and so null text. Slot 0 here must match
                // case 0 in onFieldChange(), which raises bit 0x1.
                phoneStateFlow = vm != null ? vm.getPhoneStateFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, phoneStateFlow);



                phoneValue = (phoneStateFlow != null ? phoneStateFlow.getValue() : null);
            }
            // 0xe is 0x2, 0x4 and 0x8. A phone-only change (0x1) skips this block and leaves the
            // name and email texts as they are.
            if ((dirtyFlags & 0xeL) != 0) {


                // Slot 1 here must match case 1 in onFieldChange(), which raises bit 0x2.
                userStateFlow = vm != null ? vm.getUserStateFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, userStateFlow);



                UserDataModel userStateFlowUserDataModel = (userStateFlow != null ? userStateFlow.getValue() : null);

                // A null user, like a null flow, leaves both strings null, so both texts are set
                // to null rather than keeping their old values.
                if (userStateFlowUserDataModel != null) {
                    userStateFlowEmail = (userStateFlowUserDataModel.getEmail());
                    userStateFlowFullName = (userStateFlowUserDataModel.getFullName());
                }
            }
        }

        // Uses the same mask as the block that computed the strings, so the views are written only
        // when fresh values were read.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, userStateFlowEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullNameText, userStateFlowFullName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phoneValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 passes every mask, so any earlier bits would add
            // nothing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MyAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slot 0 is the phone flow and slot 1 the user flow, matching the indices used in executeBindings(). A
     * change raises 0x1 or 0x2 and returns true; any other field id or slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the whole observed flow changed
        switch (localFieldId) {
            case 0: {
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                if (fieldId == BR._all) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(MyAccountViewModel vm) {
        this.mVm = vm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifying first lets observers of this binding see the new variable. requestRebind
        // schedules the pass rather than running it here.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
