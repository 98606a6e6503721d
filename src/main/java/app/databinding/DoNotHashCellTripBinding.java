/*
 * Keeps the views of one trip card together with the data and callbacks they show, as an abstract
 * data-binding base. The constructor receives every view already found in the card and stores each
 * in a final public field, so the references never change afterwards. The bound variables are
 * plain mutable public fields that start null and have no setters here. The two callbacks are
 * Kotlin function types, so Java code calls them with invoke and gets Unit back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mm.montyjets.data.local.CancelDialogModel;
import com.mm.montyjets.data.remote.model.FlightX;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Base of do_not_hash_cell_trip: one trip card of My Trips; the flight, its type, the cancel model and the two click callbacks are bound. */
public abstract class DoNotHashCellTripBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final ImageView aircraftIcon;
    public final SimpleDraweeView aircraftImage;
    public final ImageView passengerCountIcon;
    public final ImageView passengerCountTextIcon;
    public final ImageView cancelledPassengerIcon;
    public final TextView passengerCountText;
    public final TextView cancelledPassengerCount;
    public final TextView aircraftNameText;
    public final TextView departureDateText;
    public final TextView flightDurationText;
    public final TextView departureCityText;
    public final TextView departureCodeText;
    public final TextView landingDateText;
    public final TextView arrivalTimeText;
    public final TextView departureTimeText;
    public final TextView arrivalCityText;
    public final TextView arrivalCodeText;
    public FlightX mFlight;
    public String mFlightType;
    /**
     * Kotlin lambda that takes the clicked FlightX, with no result beyond Unit.
     */
    public Function1<FlightX, Unit> mFlightClickListener;
    /**
     * Same shape as the flight callback, but it takes a CancelDialogModel instead of the flight.
     */
    public Function1<CancelDialogModel, Unit> mCancelClickListener;
    public CancelDialogModel mCancelDialogModel;

    /**
     * Views are stored in parameter order. Most share the TextView type, so swapping two arguments
     * still compiles but binds the wrong view.
     */
    protected DoNotHashCellTripBinding(Object bindingComponent, View root,
            AppCompatButton cancelButton,
            ImageView aircraftIcon,
            SimpleDraweeView aircraftImage,
            ImageView passengerCountIcon,
            ImageView passengerCountTextIcon,
            ImageView cancelledPassengerIcon,
            TextView passengerCountText,
            TextView cancelledPassengerCount,
            TextView aircraftNameText,
            TextView departureDateText,
            TextView flightDurationText,
            TextView departureCityText,
            TextView departureCodeText,
            TextView landingDateText,
            TextView arrivalTimeText,
            TextView departureTimeText,
            TextView arrivalCityText,
            TextView arrivalCodeText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so changes made
        // inside the bound objects never trigger a rebind on their own.
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.aircraftIcon = aircraftIcon;
        this.aircraftImage = aircraftImage;
        this.passengerCountIcon = passengerCountIcon;
        this.passengerCountTextIcon = passengerCountTextIcon;
        this.cancelledPassengerIcon = cancelledPassengerIcon;
        this.passengerCountText = passengerCountText;
        this.cancelledPassengerCount = cancelledPassengerCount;
        this.aircraftNameText = aircraftNameText;
        this.departureDateText = departureDateText;
        this.flightDurationText = flightDurationText;
        this.departureCityText = departureCityText;
        this.departureCodeText = departureCodeText;
        this.landingDateText = landingDateText;
        this.arrivalTimeText = arrivalTimeText;
        this.departureTimeText = departureTimeText;
        this.arrivalCityText = arrivalCityText;
        this.arrivalCodeText = arrivalCodeText;
    }
}
