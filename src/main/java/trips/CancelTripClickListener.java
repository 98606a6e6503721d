/*
 * Builds a cancel-dialog model from one trip and asks the hosting trips fragment to open its
 * cancel dialog with it. The fragment, the trip and the dialog are fixed at construction, and
 * onClick reads them again on each click. The type field decides how the stored Parcelable is
 * read. Type 0 treats it as a Flight request and takes route data from its first request detail.
 * Any other value treats it as a FlightX and reads its own departure, arrival, times and status.
 * Both paths end in the same openCancelDialog call.
 */
package trips;

import android.os.Parcelable;
import android.view.View;

import app.dialog.BaseDialog;

import com.mm.montyjets.data.local.CancelDialogModel;
import com.mm.montyjets.data.remote.model.AirportFrom;
import com.mm.montyjets.data.remote.model.AirportTo;
import com.mm.montyjets.data.remote.model.ArrivalTo;
import com.mm.montyjets.data.remote.model.City;
import com.mm.montyjets.data.remote.model.DepartureFrom;
import com.mm.montyjets.data.remote.model.Flight;
import com.mm.montyjets.data.remote.model.FlightRequestDetail;
import com.mm.montyjets.data.remote.model.FlightX;
import com.mm.montyjets.data.remote.model.Status;
import com.mm.montyjets.presentation.mytrips.pageritem.MyTripsPagerItemFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CancelTripClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and must match the runtime class of flight, because each
     * branch casts it to a different class.
     */
    public final int type;
    public final MyTripsPagerItemFragment fragment;
    /**
     * Held as a Parcelable so one listener class can carry either trip class; it is cast only when
     * a click arrives.
     */
    public final Parcelable flight;
    public final BaseDialog dialog;

    public CancelTripClickListener(MyTripsPagerItemFragment myTripsPagerItemFragment, Parcelable parcelable, BaseDialog baseDialog, int type) {
        this.type = type;
        this.fragment = myTripsPagerItemFragment;
        this.flight = parcelable;
        this.dialog = baseDialog;
    }

    @Override
    public final void onClick(View v) {
        // Case 0 is listed after default, but only a type of exactly 0 reaches it, so types 1 and
        // -1 both take the FlightX path.
        switch (this.type) {
            default: {
                City city;
                DepartureFrom departureFrom;
                ArrivalTo arrivalTo;
                DepartureFrom departureFrom2;
                City city3;
                ArrivalTo arrivalTo2;
                Status status;
                MyTripsPagerItemFragment fragment = this.fragment;
                // Throws ClassCastException if the stored trip is not a FlightX.
                FlightX flight = (FlightX)this.flight;
                BaseDialog dialog = this.dialog;
                // Each check throws NullPointerException with the given name when a stored
                // reference is null, before any trip field is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(flight, "$flight");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                String departureTime = flight.getDepartureTime();
                // Every nested getter is null-guarded, so a missing departure or arrival object,
                // or a missing city, yields null for that field instead of throwing.
                String departureFromCode = (departureFrom = flight.getDepartureFrom()) == null ? null : departureFrom.getCode();
                String departureFromCityName = (departureFrom2 = flight.getDepartureFrom()) == null || (city3 = departureFrom2.getCity()) == null ? null : city3.getName();
                String arrivalToCode = (arrivalTo = flight.getArrivalTo()) == null ? null : arrivalTo.getCode();
                String arrivalToCityName = (arrivalTo2 = flight.getArrivalTo()) == null || (city = arrivalTo2.getCity()) == null ? null : city.getName();
                String departureTime2 = flight.getDepartureTime();
                String arrivalTime = flight.getArrivalTime();
                String departureTimezone = flight.getDepartureTimezone();
                String arrivalTimezone = flight.getArrivalTimezone();
                Integer id = flight.getId();
                // A null status gives a null status id; otherwise the int id is boxed to fit the
                // Integer slot.
                Integer statusId = (status = flight.getStatus()) == null ? null : Integer.valueOf(status.getId());
                // The departure time goes in twice, as the second and seventh arguments, and the
                // first argument is always the empty string.
                CancelDialogModel cancelDialogModel = new CancelDialogModel("", departureTime, departureFromCode, departureFromCityName, arrivalToCode, arrivalToCityName, departureTime2, arrivalTime, departureTimezone, arrivalTimezone, id, statusId);
                fragment.openCancelDialog(cancelDialogModel, dialog);
                break;
            }
            case 0: {
                FlightRequestDetail flightRequestDetail;
                FlightRequestDetail flightRequestDetail2;
                AirportFrom airportFrom;
                City city2;
                FlightRequestDetail flightRequestDetail3;
                AirportFrom airportFrom2;
                FlightRequestDetail flightRequestDetail5;
                AirportTo airportTo;
                City city3;
                FlightRequestDetail flightRequestDetail6;
                AirportTo airportTo2;
                MyTripsPagerItemFragment fragment = this.fragment;
                // Throws ClassCastException if the stored trip is not a Flight.
                Flight flight = (Flight)this.flight;
                BaseDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(flight, "$flight");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The flight request id, read from the Flight itself, becomes the model's id.
                Integer id = flight.getFlightReqId();
                List<FlightRequestDetail> flightRequestDetails = flight.getFlightRequestDetails();
                // Only the first entry is read. A null or empty list or a null first entry gives null, since an
                // empty list makes get(0) throw IndexOutOfBoundsException.
                String departureDate = (flightRequestDetails == null || flightRequestDetails.isEmpty() || (flightRequestDetail = flightRequestDetails.get(0)) == null) ? null : flightRequestDetail.getDepartureDate();
                // Each following field calls getFlightRequestDetails again and repeats the same
                // guards, so every value either comes from entry 0 or is null.
                List<FlightRequestDetail> flightRequestDetails2 = flight.getFlightRequestDetails();
                // The city of airportFrom, the departure side.
                String departureFromCityName = (flightRequestDetails2 == null || flightRequestDetails2.isEmpty() || (flightRequestDetail2 = flightRequestDetails2.get(0)) == null || (airportFrom = flightRequestDetail2.getAirportFrom()) == null || (city2 = airportFrom.getCity()) == null) ? null : city2.getName();
                List<FlightRequestDetail> flightRequestDetails3 = flight.getFlightRequestDetails();
                String fromCode = (flightRequestDetails3 == null || flightRequestDetails3.isEmpty() || (flightRequestDetail3 = flightRequestDetails3.get(0)) == null || (airportFrom2 = flightRequestDetail3.getAirportFrom()) == null) ? null : airportFrom2.getCode();
                List<FlightRequestDetail> flightRequestDetails4 = flight.getFlightRequestDetails();
                String arrivalToCityName = (flightRequestDetails4 == null || flightRequestDetails4.isEmpty() || (flightRequestDetail5 = flightRequestDetails4.get(0)) == null || (airportTo = flightRequestDetail5.getAirportTo()) == null || (city3 = airportTo.getCity()) == null) ? null : city3.getName();
                List<FlightRequestDetail> flightRequestDetails5 = flight.getFlightRequestDetails();
                String toCode = (flightRequestDetails5 == null || flightRequestDetails5.isEmpty() || (flightRequestDetail6 = flightRequestDetails5.get(0)) == null || (airportTo2 = flightRequestDetail6.getAirportTo()) == null) ? null : airportTo2.getCode();
                // Here the departure date fills the seventh slot, the second and eighth to tenth
                // slots are empty strings, and the last argument is -1 where the other branch
                // passes the status id.
                CancelDialogModel cancelDialogModel = new CancelDialogModel("", "", fromCode, departureFromCityName, toCode, arrivalToCityName, departureDate, "", "", "", id, -1);
                // No break follows, but as the last case there is nothing for it to fall into.
                fragment.openCancelDialog(cancelDialogModel, dialog);
            }
        }
    }
}
