package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.FlightX;

import text.BracketFormatter;

/**
 * Row model for R.layout.cell_upcoming_flight_details_item with one variable, flight (id 8).
 */
public final class UpcomingFlightDetailsItemBindingModel
    extends com.airbnb.epoxy.h_2
    implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2>
{
    public FlightX flight;

    @Override
    public final void y(ViewDataBinding viewDataBinding) {
        // Throws if the binding refuses id 8, so a layout without that variable fails on first
        // bind.
        if (!viewDataBinding.p(8, flight)) {
            throw new IllegalStateException("The attribute flight was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void z(ViewDataBinding viewDataBinding, com.airbnb.epoxy.s_2 previousModel) {
        // A previous model of another type gives no baseline, so flight is set unconditionally.
        if (!(previousModel instanceof UpcomingFlightDetailsItemBindingModel)) {
            y(viewDataBinding);
            return;
        }
        UpcomingFlightDetailsItemBindingModel upcomingFlightDetailsItemBindingModel = (UpcomingFlightDetailsItemBindingModel) previousModel;
        FlightX flightX = this.flight;
        // flight is set again only when it differs from the previous model. Going from null to
        // null is no change.
        if (flightX == null ? upcomingFlightDetailsItemBindingModel.flight != null : !flightX.equals(upcomingFlightDetailsItemBindingModel.flight)) {
            viewDataBinding.p(8, this.flight);
        }
    }

    @Override
    public final void a(Object holder, int position) {
        s(position, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(int position, Object holder) {
        s(position, "The model was changed during the bind call.");
    }

    @Override
    public final void c(com.airbnb.epoxy.n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final void r(com.airbnb.epoxy.q_2 holder) {
        super.A((com.airbnb.epoxy.h_2.a_2) holder);
    }

    @Override
    public final void r(Object holder) {
        super.A((com.airbnb.epoxy.h_2.a_2) holder);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UpcomingFlightDetailsItemBindingModel)) {
            return false;
        }
        // flight is compared only after the superclass agrees, with the same null rule as z.
        if (!super.equals(other)) {
            return false;
        }
        UpcomingFlightDetailsItemBindingModel upcomingFlightDetailsItemBindingModel = (UpcomingFlightDetailsItemBindingModel) other;
        upcomingFlightDetailsItemBindingModel.getClass();
        FlightX flightX = this.flight;
        FlightX flightX2 = upcomingFlightDetailsItemBindingModel.flight;
        if (flightX == null ? flightX2 != null : !flightX.equals(flightX2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals. A null flight adds 0, leaving just baseHash.
        int baseHash = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        FlightX flightX = this.flight;
        int flightHash = flightX != null ? flightX.hashCode() : 0;
        return baseHash + flightHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BracketFormatter.newBuilder("UpcomingFlightDetailsItemBindingModel_{flight=");
        builder.append(this.flight);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final int i() {
        return R.layout.cell_upcoming_flight_details_item;
    }

    @Override
    public final com.airbnb.epoxy.s_2 k(long id) {
        super.k(id);
        return this;
    }

    /**
     * Calls o() before writing the field and returns this for chaining. A null flight is accepted.
     */
    public final UpcomingFlightDetailsItemBindingModel flight(FlightX flightX) {
        o();
        this.flight = flightX;
        return this;
    }
}
