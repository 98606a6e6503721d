/*
 * The constructor takes eight text views, the destination and origin pairs first and then the trip
 * facts, and stores each in a final field that never changes afterwards. The bound leg is a public
 * mutable field that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.data.remote.model.FlightRequestDetail;

/** Base of cell_flight_details_item: one flight leg's texts; flightRequest is the bound variable. */
public abstract class FlightRequestBindingBase extends ViewDataBinding {
    public final TextView toAirportNameView;
    public final TextView toCityNameView;
    public final TextView fromAirportNameView;
    public final TextView fromCityNameView;
    public final TextView durationView;
    public final TextView routeView;
    public final TextView dateView;
    public final TextView passengerCountView;
    public FlightRequestDetail flightRequest;

    /**
     * Every view parameter is a TextView, so swapping two of them compiles and shows a value in
     * the wrong place.
     */
    protected FlightRequestBindingBase(Object bindingComponent, View root, TextView toAirportNameView,
            TextView toCityNameView, TextView fromAirportNameView, TextView fromCityNameView,
            TextView durationView, TextView routeView, TextView dateView, TextView passengerCountView) {
        // With 0 observable fields, changes inside the FlightRequestDetail do not rebind on their
        // own.
        super(bindingComponent, root, 0);
        this.toAirportNameView = toAirportNameView;
        this.toCityNameView = toCityNameView;
        this.fromAirportNameView = fromAirportNameView;
        this.fromCityNameView = fromCityNameView;
        this.durationView = durationView;
        this.routeView = routeView;
        this.dateView = dateView;
        this.passengerCountView = passengerCountView;
    }
}
