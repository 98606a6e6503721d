/*
 * Shows or hides the requested-flight and upcoming-flight notification rows from the view model's
 * logged-in StateFlow, and sets their two switches from the view model's stored notification
 * states. setViewModel (bit 0x2) and invalidateAll (0x4) trigger a full pass. An emission from the
 * observed flow (0x1, through onFieldChange) recomputes only visibility. executeBindings copies
 * and clears the bits under the lock, reads values only for the masks that are set, then writes to
 * the views. The switch states are plain values and are not observed, so later changes to them
 * appear only after setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundViewModel;

public final class NotificationsSoundBinding extends NotificationsSoundBindingBase {

    /**
     * Maps the IDs of views with no expressions to slots 7 to 11. The back arrow and the
     * empty-legs switch are passed to the base class from slots 8 and 11.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.mtb_notifications_sound, 7);
        viewIdMap.put(R.id.iv_arrow_back, 8);
        viewIdMap.put(R.id.layout_name_password, 9);
        viewIdMap.put(R.id.tv_empty_legs, 10);
        viewIdMap.put(R.id.sm_empty_legs, 11);
    }

    public long dirtyFlags = -1L;

    public NotificationsSoundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0, the six bound views at 1 to 6 and the five ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private NotificationsSoundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[3], (View) bindings[6], (ImageView) bindings[8], (SwitchMaterial) bindings[11], (SwitchMaterial) bindings[2], (SwitchMaterial) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
        this.requestedDivider.setTag(null);
        this.upcomingDivider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.requestedFlightsSwitch.setTag(null);
        this.upcomingFlightsSwitch.setTag(null);
        this.requestedFlightsText.setTag(null);
        this.upcomingFlightsText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The full-refresh bit makes the first pass set both visibility and switch states.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationsSoundViewModel viewModel = this.viewModel;
        int viewModelUserLoggedInStateGetViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelUserLoggedInState = null;
        java.lang.Boolean viewModelRequestedFlightsNotificationState = null;
        java.lang.Boolean viewModelUpcomingFlightsNotificationState = null;
        boolean viewModelUserLoggedInStateGetBoolean = false;
        java.lang.Boolean viewModelUserLoggedInStateGet = null;
        boolean requestedFlightsChecked = false;
        boolean upcomingFlightsChecked = false;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.userLoggedInState
                viewModelUserLoggedInState = viewModel.isUserLoggedInState();
            }
            // Makes the logged-in flow observed field 0, moving the listener if the view model
            // changed, so the flow's emissions come back as onFieldChange calls.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelUserLoggedInState);

            if (viewModelUserLoggedInState != null) {
                // read viewModel.userLoggedInState.getValue()
                viewModelUserLoggedInStateGet = viewModelUserLoggedInState.getValue();
            }
            // A null flow or null value unboxes to false, so the rows stay hidden until a true
            // value arrives. For example, an emission of true gives VISIBLE for all six views.
            viewModelUserLoggedInStateGetBoolean = ViewDataBinding.safeUnbox(viewModelUserLoggedInStateGet);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelUserLoggedInStateGetBoolean) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.userLoggedInState.getValue() ? View.VISIBLE : View.GONE
            viewModelUserLoggedInStateGetViewVISIBLEViewGONE = viewModelUserLoggedInStateGetBoolean ? View.VISIBLE : View.GONE;

            // Switch states are read only when the view model changed or on a full refresh. A flow
            // emission alone (0x1) skips them and leaves the locals false, and the matching write
            // below is skipped too.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.requestedFlightsNotificationState
                    viewModelRequestedFlightsNotificationState = viewModel.getRequestedFlightsNotificationState();
                    // read viewModel.upcomingFlightsNotificationState
                    viewModelUpcomingFlightsNotificationState = viewModel.getUpcomingFlightsNotificationState();
                }
                requestedFlightsChecked = ViewDataBinding.safeUnbox(viewModelRequestedFlightsNotificationState);
                upcomingFlightsChecked = ViewDataBinding.safeUnbox(viewModelUpcomingFlightsNotificationState);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.requestedDivider.setVisibility(viewModelUserLoggedInStateGetViewVISIBLEViewGONE);
            this.upcomingDivider.setVisibility(viewModelUserLoggedInStateGetViewVISIBLEViewGONE);
            this.requestedFlightsSwitch.setVisibility(viewModelUserLoggedInStateGetViewVISIBLEViewGONE);
            this.upcomingFlightsSwitch.setVisibility(viewModelUserLoggedInStateGetViewVISIBLEViewGONE);
            this.requestedFlightsText.setVisibility(viewModelUserLoggedInStateGetViewVISIBLEViewGONE);
            this.upcomingFlightsText.setVisibility(viewModelUserLoggedInStateGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Comparing first leaves a switch that is already in the right state untouched. A null
            // state unboxes to false, which means unchecked.
            if (this.requestedFlightsSwitch.isChecked() != requestedFlightsChecked) {
                this.requestedFlightsSwitch.setChecked(requestedFlightsChecked);
            }
            if (this.upcomingFlightsSwitch.isChecked() != upcomingFlightsChecked) {
                this.upcomingFlightsSwitch.setChecked(upcomingFlightsChecked);
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; earlier bits are covered because 0x4 passes every
            // mask.
            dirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the logged-in flow, is observed. A true return makes the base class
        // schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(NotificationsSoundViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((NotificationsSoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
