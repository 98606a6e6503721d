/*
 * Abstract binding base for the notifications-and-sound screen. It holds the row dividers,
 * switches, labels and back arrow found in the layout, plus the view model, and a subclass
 * implements setViewModel. inflate builds the binding from fragment_notifications_sound without a
 * parent and without attaching it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundViewModel;

public abstract class NotificationsSoundBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View requestedDivider;
    public final View upcomingDivider;
    public final ImageView backArrow;
    /**
     * In NotificationsSoundBinding, this switch and backArrow come from ID-mapped slots, and no
     * expression updates them.
     */
    public final SwitchMaterial emptyLegsSwitch;
    public final SwitchMaterial requestedFlightsSwitch;
    public final SwitchMaterial upcomingFlightsSwitch;
    public final TextView requestedFlightsText;
    public final TextView upcomingFlightsText;
    /**
     * Set by the subclass's setViewModel and read during executeBindings.
     */
    public NotificationsSoundViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public NotificationsSoundBindingBase(Object bindingComponent, View root
        , View requestedDivider
        , View upcomingDivider
        , ImageView backArrow
        , SwitchMaterial emptyLegsSwitch
        , SwitchMaterial requestedFlightsSwitch
        , SwitchMaterial upcomingFlightsSwitch
        , TextView requestedFlightsText
        , TextView upcomingFlightsText
    ) {
        // The 1 reserves one observable-field slot, which NotificationsSoundBinding uses for the
        // logged-in StateFlow.
        super(bindingComponent, root, 1);
        this.requestedDivider = requestedDivider;
        this.upcomingDivider = upcomingDivider;
        this.backArrow = backArrow;
        this.emptyLegsSwitch = emptyLegsSwitch;
        this.requestedFlightsSwitch = requestedFlightsSwitch;
        this.upcomingFlightsSwitch = upcomingFlightsSwitch;
        this.requestedFlightsText = requestedFlightsText;
        this.upcomingFlightsText = upcomingFlightsText;
    }

    public abstract void setViewModel(NotificationsSoundViewModel viewModel);

    public static NotificationsSoundBindingBase inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.mm.montyjets.R.layout.fragment_notifications_sound, null, false);
    }
}
