package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Passenger;

import text.BracketFormatter;

/**
 * Row model for R.layout.cell_trip_passengers with one variable, passenger (id 25).
 */
public final class TripPassengersBindingModel
    extends com.airbnb.epoxy.h_2
    implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2>
{
    public Passenger passenger;

    @Override
    public final void y(ViewDataBinding viewDataBinding) {
        // Throws if the binding refuses id 25, so a layout without that variable fails on first
        // bind.
        if (!viewDataBinding.p(25, passenger)) {
            throw new IllegalStateException("The attribute passenger was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void z(ViewDataBinding viewDataBinding, com.airbnb.epoxy.s_2 previousModel) {
        // A previous model of another type gives no baseline, so passenger is set unconditionally.
        if (!(previousModel instanceof TripPassengersBindingModel)) {
            y(viewDataBinding);
            return;
        }
        TripPassengersBindingModel tripPassengersBindingModel = (TripPassengersBindingModel) previousModel;
        Passenger passenger = this.passenger;
        // passenger is set again only when it differs from the previous model. Going from null to
        // null is no change.
        if (passenger == null ? tripPassengersBindingModel.passenger != null : !passenger.equals(tripPassengersBindingModel.passenger)) {
            viewDataBinding.p(25, this.passenger);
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
        if (!(other instanceof TripPassengersBindingModel)) {
            return false;
        }
        // passenger is compared only after the superclass agrees, with the same null rule as z.
        if (!super.equals(other)) {
            return false;
        }
        TripPassengersBindingModel tripPassengersBindingModel = (TripPassengersBindingModel) other;
        tripPassengersBindingModel.getClass();
        Passenger passenger = this.passenger;
        Passenger passenger2 = tripPassengersBindingModel.passenger;
        if (passenger == null ? passenger2 != null : !passenger.equals(passenger2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same field as equals. A null passenger adds 0, leaving just baseHash.
        int baseHash = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        Passenger passenger = this.passenger;
        int passengerHash = passenger != null ? passenger.hashCode() : 0;
        return baseHash + passengerHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = BracketFormatter.newBuilder("TripPassengersBindingModel_{passenger=");
        builder.append(this.passenger);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final int i() {
        return R.layout.cell_trip_passengers;
    }

    @Override
    public final com.airbnb.epoxy.s_2 k(long id) {
        super.k(id);
        return this;
    }

    /**
     * Calls o() before writing the field and returns this for chaining. A null passenger is
     * accepted.
     */
    public final TripPassengersBindingModel passenger(Passenger passenger) {
        o();
        this.passenger = passenger;
        return this;
    }
}
