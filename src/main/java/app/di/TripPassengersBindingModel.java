/*
 * Wraps one Passenger as a list row bound into the cell_trip_passengers layout through a single
 * passenger variable. setPassenger fills the field through onMutation, and addTo registers the
 * model with its controller. Binding then writes passenger either outright or, against a previous
 * model of this type, only when it differs by equals. equals and hashCode both rest on the
 * superclass plus passenger, which is what Epoxy's diffing and its pre- and post-bind checks
 * compare.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Passenger;

/**
 * Row model for R.layout.cell_trip_passengers with one variable, passenger (BR.passenger).
 */
public final class TripPassengersBindingModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
    public Passenger passenger;

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Throws if the binding refuses BR.passenger, so a layout without that variable fails on first
        // bind.
        if (!viewDataBinding.setVariable(BR.passenger, passenger)) {
            throw new IllegalStateException("The attribute passenger was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A null previous model, or one of another type, fails instanceof, so the full bind with
        // its missing-variable check runs instead.
        if (!(previousModel instanceof TripPassengersBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // The result of setVariable is ignored on this path, so a missing variable does not throw
        // here; equal passengers, including two nulls, write nothing.
        TripPassengersBindingModel tripPassengersBindingModel = (TripPassengersBindingModel) previousModel;
        Passenger passenger = this.passenger;
        if (passenger == null ? tripPassengersBindingModel.passenger != null : !passenger.equals(tripPassengersBindingModel.passenger)) {
            viewDataBinding.setVariable(BR.passenger, this.passenger);
        }
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // With debug validation on, throws if hashCode differs from the value recorded by
        // addWithDebugValidation in addTo, meaning a setter ran after the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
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
        if (!(other instanceof TripPassengersBindingModel)) {
            return false;
        }
        // passenger is compared only after the superclass agrees, with the same null rule as setDataBindingVariables(binding, previousModel).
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
        // The result is super·31^5 + the passenger hash in wrapping int arithmetic, with 0 for a
        // null passenger; a base of 1 and a null passenger give 28629151.
        int baseHash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        Passenger passenger = this.passenger;
        int passengerHash = passenger != null ? passenger.hashCode() : 0;
        return baseHash + passengerHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TripPassengersBindingModel_{passenger=");
        builder.append(this.passenger);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final int getDefaultLayout() {
        // The layout must declare a passenger variable, or the first full bind throws.
        return R.layout.cell_trip_passengers;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        // Returns the wider EpoxyModel type, so a chain after id(long) must cast to reach
        // setPassenger.
        super.id(id);
        return this;
    }

    /**
     * Calls onMutation() before writing the field and returns this for chaining. A null passenger is
     * accepted.
     */
    public final TripPassengersBindingModel setPassenger(Passenger passenger) {
        onMutation();
        this.passenger = passenger;
        return this;
    }
}
