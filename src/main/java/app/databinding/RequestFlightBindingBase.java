/*
 * Holds the request-flight form's views and the view model they are bound to. The form has airport
 * rows with a swap icon, departure and return date rows, passenger input, tabs, a toolbar and the
 * request button. Subclasses receive every view through the constructor and must implement
 * setViewModel, so the rebind logic lives there, while getViewModel only reads the field. inflate
 * asks DataBindingUtil for fragment_request, which yields the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.mm.montyjets.R;
import com.mm.montyjets.presentation.request.RequestFlightViewModel;

/** Base of fragment_request: the request-a-flight form; viewModel is the bound variable. */
public abstract class RequestFlightBindingBase extends ViewDataBinding {
    public final MaterialButton requestButton;
    public final ImageView ivClose;
    public final ImageView departureIcon;
    public final ImageView fromIcon;
    public final ImageView passengersIcon;
    public final ImageView returnIcon;
    public final ImageView toIcon;
    public final MaterialToolbar toolbar;
    public final ImageView swapAirportsIcon;
    public final TabLayout tabLayout;
    public final TextView departureDateText;
    public final TextView departureDateTitle;
    public final TextView departureHint;
    public final TextView returnDateText;
    public final TextView returnDateTitle;
    public final TextView returnHint;
    public final TextView fromAirportText;
    /**
     * The passenger count is the only EditText, and the other value rows are TextViews.
     */
    public final EditText passengersInput;
    public final TextView fromTitle;
    public final TextView fromHint;
    public final TextView passengersTitle;
    public final TextView passengersHint;
    public final TextView toTitle;
    public final TextView toHint;
    public final TextView toAirportText;
    public final ConstraintLayout viewDeparture;
    public final View viewFrom;
    public final ConstraintLayout viewReturn;
    public final View viewTo;
    /**
     * Public and writable. Assigning it directly bypasses setViewModel and schedules no rebind.
     */
    public RequestFlightViewModel viewModel;

    /**
     * The parameters are positional, and several neighbours share a type. A swapped argument in
     * the subclass call would still compile and wire the wrong view.
     */
    protected RequestFlightBindingBase(Object bindingComponent, View root,
            MaterialButton requestButton,
            ImageView ivClose,
            ImageView departureIcon,
            ImageView fromIcon,
            ImageView passengersIcon,
            ImageView returnIcon,
            ImageView toIcon,
            MaterialToolbar toolbar,
            ImageView swapAirportsIcon,
            TabLayout tabLayout,
            TextView departureDateText,
            TextView departureDateTitle,
            TextView departureHint,
            TextView returnDateText,
            TextView returnDateTitle,
            TextView returnHint,
            TextView fromAirportText,
            EditText passengersInput,
            TextView fromTitle,
            TextView fromHint,
            TextView passengersTitle,
            TextView passengersHint,
            TextView toTitle,
            TextView toHint,
            TextView toAirportText,
            ConstraintLayout viewDeparture,
            View viewFrom,
            ConstraintLayout viewReturn,
            View viewTo) {
        // The 6 reserves six observable slots in ViewDataBinding, ids 0 to 5, for values the
        // subclass registers.
        super(bindingComponent, root, 6);
        this.requestButton = requestButton;
        this.ivClose = ivClose;
        this.departureIcon = departureIcon;
        this.fromIcon = fromIcon;
        this.passengersIcon = passengersIcon;
        this.returnIcon = returnIcon;
        this.toIcon = toIcon;
        this.toolbar = toolbar;
        this.swapAirportsIcon = swapAirportsIcon;
        this.tabLayout = tabLayout;
        this.departureDateText = departureDateText;
        this.departureDateTitle = departureDateTitle;
        this.departureHint = departureHint;
        this.returnDateText = returnDateText;
        this.returnDateTitle = returnDateTitle;
        this.returnHint = returnHint;
        this.fromAirportText = fromAirportText;
        this.passengersInput = passengersInput;
        this.fromTitle = fromTitle;
        this.fromHint = fromHint;
        this.passengersTitle = passengersTitle;
        this.passengersHint = passengersHint;
        this.toTitle = toTitle;
        this.toHint = toHint;
        this.toAirportText = toAirportText;
        this.viewDeparture = viewDeparture;
        this.viewFrom = viewFrom;
        this.viewReturn = viewReturn;
        this.viewTo = viewTo;
    }

    public abstract void setViewModel(RequestFlightViewModel viewModel);

    public RequestFlightViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The declared return type is the base, but the object is the generated subclass for
     * fragment_request. No parent is used, so the caller attaches the root.
     */
    public static RequestFlightBindingBase inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_request, null, false);
    }
}
