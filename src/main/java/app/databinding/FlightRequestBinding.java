/*
 * Fills a flight-request card from a single FlightRequestDetail variable: airport and city names
 * at both ends, a route line, the trip duration, a formatted departure date and the passenger
 * count. The variable is a plain object with no observed fields. The views therefore refresh only
 * when setVariable hands in a value or invalidateAll runs, and edits made inside the same object
 * show up only after one of those.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.AirportFrom;
import com.mm.montyjets.data.remote.model.AirportTo;
import com.mm.montyjets.data.remote.model.City;
import com.mm.montyjets.data.remote.model.FlightRequestDetail;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class FlightRequestBinding extends FlightRequestBindingBase {

    /**
     * Maps the ids of views that carry no binding tag to slots 9 to 13 in the views array, so
     * mapBindings can still find them.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.flight_number, 9);
        viewIds.put(R.id.iv_trip_dep, 10);
        viewIds.put(R.id.iv_arrival, 11);
        viewIds.put(R.id.iv_seats, 12);
        viewIds.put(R.id.divider_bottom, 13);
    }

    /**
     * Bit 1 means a new flight request and bit 2 a full rebind. executeBindings treats both the
     * same through mask 3.
     */
    public long dirtyFlags = -1L;

    public FlightRequestBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 is the root ConstraintLayout, 1 to 8 are the bound text views, and 9
        // to 13 are the views from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIds));
    }

    private FlightRequestBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The eight text views at indexes 1 to 8 go to the base class, which holds them as fields.
        super(
                bindingComponent,
                root,
                (TextView) views[6],
                (TextView) views[5],
                (TextView) views[4],
                (TextView) views[3],
                (TextView) views[7],
                (TextView) views[1],
                (TextView) views[2],
                (TextView) views[8]
        );

        final View dividerBottom = (View) views[13];
        final TextView flightNumber = (TextView) views[9];
        final ImageView arrivalIcon = (ImageView) views[11];
        final ImageView seatsIcon = (ImageView) views[12];
        final ImageView tripDepIcon = (ImageView) views[10];
        ((ConstraintLayout) views[0]).setTag(null);
        toAirportNameView.setTag(null);
        toCityNameView.setTag(null);
        fromAirportNameView.setTag(null);
        fromCityNameView.setTag(null);
        durationView.setTag(null);
        routeView.setTag(null);
        dateView.setTag(null);
        passengerCountView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 makes the first pass run even before a flight request is set. With none, the
            // plain text views and the date view are cleared.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String departureDateValue = null;
        long dirtyFlags;
        Integer passengerCount = null;
        String passangersValue = null;
        String fromCityNameValue = null;
        String departureAirportNameValue = null;
        String fromAirportCode = null;
        String toCityNameValue = null;
        String toAirportCode = null;
        City toCity = null;
        String toAirportName = null;
        String returnDateValue = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FlightRequestDetail flightRequest = this.flightRequest;
        // Each step of the null chain guards the next: a null request, airport or city leaves its
        // values null, and those nulls then reach the views below.
        if ((dirtyFlags & 3L) != 0L) {

            City fromCity = null;
            AirportFrom fromAirport = null;
            AirportTo toAirport = null;

            if (flightRequest != null) {
                fromAirport = flightRequest.getAirportFrom();
                toAirport = flightRequest.getAirportTo();
                departureDateValue = flightRequest.getDepartureDate();
                returnDateValue = flightRequest.getReturnDate();
                passengerCount = flightRequest.getNbrOfPassenger();
            }

            if (fromAirport != null) {
                fromCity = fromAirport.getCity();
                departureAirportNameValue = fromAirport.getName();
                fromAirportCode = fromAirport.getCode();
            }

            if (toAirport != null) {
                toAirportName = toAirport.getName();
                toCity = toAirport.getCity();
                toAirportCode = toAirport.getCode();
            }

            // The passenger count is shown as its decimal string, so 3 becomes "3", and null stays
            // null.
            passangersValue = passengerCount != null ? passengerCount.toString() : null;

            if (fromCity != null) {
                fromCityNameValue = fromCity.getName();
            }

            if (toCity != null) {
                toCityNameValue = toCity.getName();
            }
        }
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(toAirportNameView, toAirportName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(toCityNameView, toCityNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fromAirportNameView, departureAirportNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fromCityNameView, fromCityNameValue);
            // The duration comes from the raw departure and return date strings, and the route
            // from both city names and both airport codes.
            BindingAdaptersKt.setDurationText(durationView, departureDateValue, returnDateValue);
            BindingAdaptersKt.setLocalizedRouteText(routeView, fromCityNameValue, fromAirportCode, toCityNameValue, toAirportCode);
            // The departure date arrives as a GMT day and is shown as weekday, month and day
            TextView dateView = this.dateView;
            // Parsing at GMT fixes the day at GMT midnight. The output format keeps the device's
            // default locale, with GMT as its zone, so weekday and month names follow the device language.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            inputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            DateFormat outputFormat = new SimpleDateFormat("EEE, MMM dd", Locale.getDefault());
            outputFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            // A date string that does not fit the input pattern throws; the error is logged and
            // the date view keeps whatever text it had. A null date clears the view instead.
            try {
                Date date = departureDateValue != null ? inputFormat.parse(departureDateValue) : null;
                dateView.setText(date != null ? outputFormat.format(date) : null);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passengerCountView, passangersValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean isFlightRequest = BR.flightRequest == variableId;
        if (isFlightRequest) {
            flightRequest = (FlightRequestDetail) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(BR.flightRequest);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
