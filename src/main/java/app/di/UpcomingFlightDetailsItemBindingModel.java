/*
 * Wraps one FlightX as a list row bound into cell_upcoming_flight_details_item through a single
 * flight variable. setFlight fills the field through onMutation before the model is added to a
 * controller. On bind, the flight is written outright, or, against a previous model of this type,
 * only when it differs by equals. equals and hashCode combine the superclass with flight, and
 * these values feed Epoxy's diffing and its checks that the model did not change between addTo and
 * the end of bind.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.FlightX;

/**
 * Row model for R.layout.cell_upcoming_flight_details_item with one variable, flight (BR.flight).
 */
public final class UpcomingFlightDetailsItemBindingModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
    public FlightX flight;

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Throws if the binding refuses BR.flight, so a layout without that variable fails on first
        // bind.
        if (!viewDataBinding.setVariable(BR.flight, flight)) {
            throw new IllegalStateException("The attribute flight was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A null previous model, or one of another type, fails instanceof, so the full bind with
        // its missing-variable check runs.
        if (!(previousModel instanceof UpcomingFlightDetailsItemBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // The result of setVariable is ignored on this path; two null flights, or flights equal by
        // FlightX.equals, write nothing.
        UpcomingFlightDetailsItemBindingModel upcomingFlightDetailsItemBindingModel = (UpcomingFlightDetailsItemBindingModel) previousModel;
        FlightX flightX = this.flight;
        if (flightX == null ? upcomingFlightDetailsItemBindingModel.flight != null : !flightX.equals(upcomingFlightDetailsItemBindingModel.flight)) {
            viewDataBinding.setVariable(BR.flight, this.flight);
        }
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // With debug validation on, throws if hashCode now differs from its value recorded in
        // addTo, which means the bind itself changed the model.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof UpcomingFlightDetailsItemBindingModel)) {
            return false;
        }
        // flight is compared only after the superclass agrees, with the same null rule as setDataBindingVariables(binding, previousModel).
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
        // The result is super·31^5 + the flight hash in wrapping int arithmetic, with 0 when
        // flight is null; with base 2 and a null flight that is 57258302.
        int baseHash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        FlightX flightX = this.flight;
        int flightHash = flightX != null ? flightX.hashCode() : 0;
        return baseHash + flightHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UpcomingFlightDetailsItemBindingModel_{flight=");
        builder.append(this.flight);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final int getDefaultLayout() {
        // The layout must declare a flight variable, or the first full bind throws.
        return R.layout.cell_upcoming_flight_details_item;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        // Returns the wider EpoxyModel type, so chaining setFlight after id(long) needs a cast.
        super.id(id);
        return this;
    }

    /**
     * Calls onMutation() before writing the field and returns this for chaining. A null flight is accepted.
     */
    public final UpcomingFlightDetailsItemBindingModel setFlight(FlightX flightX) {
        onMutation();
        this.flight = flightX;
        return this;
    }
}
