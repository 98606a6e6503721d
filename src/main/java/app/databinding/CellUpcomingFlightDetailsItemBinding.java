/*
 * Shows one flight leg as a route line, a departure date, a duration and a passenger count.
 * setFlight() stores the flight, marks bit 0x1 and requests a rebind. executeBindings() then takes
 * and clears the mask and, when a flight is present, pushes its values through the shared binding
 * adapters. The constructor sets the first-bind bit by calling invalidateAll() rather than writing
 * the mask itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.ArrivalTo;
import com.mm.montyjets.data.remote.model.DepartureFrom;
import com.mm.montyjets.data.remote.model.FlightX;
import com.mm.montyjets.di.bindingutils.BindingAdaptersKt;

/**
 * Binding of cell_upcoming_flight_details_item: one leg of an upcoming trip (variable flight, id 8).
 * Dirty bits: 0x1 flight, 0x2 first bind.
 */
public class CellUpcomingFlightDetailsItemBinding extends ViewDataBinding {
    public final TextView routeView;
    public final TextView dateView;
    public final TextView durationView;
    public final TextView passengerCountView;
    public FlightX mFlight;
    /**
     * Starts at -1, and the constructor narrows it to 0x2 through invalidateAll(). It is read and
     * written only under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public CellUpcomingFlightDetailsItemBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 5 slots, matching the highest index 4 read below; no id map is given, so no
        // view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CellUpcomingFlightDetailsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.routeView = (TextView) bindings[1];
        this.routeView.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.durationView = (TextView) bindings[3];
        this.durationView.setTag(null);
        this.passengerCountView = (TextView) bindings[4];
        this.passengerCountView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.flight == variableId) {
            // The cast runs before anything is stored, so a wrong type throws ClassCastException
            // without touching the flags.
            setFlight((FlightX) variable);
            return true;
        }
        return false;
    }

    public void setFlight(FlightX flight) {
        this.mFlight = flight;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flight);
        requestRebind();
    }

    public FlightX getFlight() {
        return mFlight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlightX flight = mFlight;
        // With a null flight nothing is written, so the views keep whatever the previous flight
        // put there.
        if ((dirtyFlags & 0x3L) != 0 && flight != null) {
            DepartureFrom from = flight.getDepartureFrom();
            ArrivalTo to = flight.getArrivalTo();
            // The route line is set only when both ends are present; otherwise the route view
            // keeps its old text while the other three views still update.
            if (from != null && to != null) {
                BindingAdaptersKt.setRouteText(routeView, from.getCity().getName(), from.getCode(), to.getCity().getName(), to.getCode());
            }
            BindingAdaptersKt.setMonthDayYearDate(dateView, flight.getDepartureTime(), flight.getDepartureTimezone());
            BindingAdaptersKt.setDurationText(durationView, flight.getDepartureTime(), flight.getArrivalTime());
            // A null passenger total clears the text; otherwise a total such as 4 becomes the
            // string "4".
            TextViewBindingAdapter.setText(passengerCountView, flight.getTotalPassengers() == null ? null : String.valueOf(flight.getTotalPassengers()));
        }
    }
}
