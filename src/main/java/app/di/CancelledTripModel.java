/*
 * An Epoxy data-binding row for the cell_cancelled_trip layout that shows a single Flight held in
 * tripData. Callers set tripData through the chained tripData(...) setter, which calls onMutation
 * first so Epoxy can reject changes made after the model was added to a controller. On a fresh
 * view Epoxy uses setDataBindingVariables(binding). When it has the previously bound model it uses
 * the two-argument form, which pushes tripData only if it differs. equals and hashCode cover
 * tripData, so a changed flight makes the model differ during Epoxy's diffing.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Flight;

public final class CancelledTripModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * Assigning this field directly skips the onMutation call that tripData(...) makes.
     */
    public Flight tripData;

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Throws if the model's state, which for this class includes tripData, changed since the
        // model was added to the controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(final com.airbnb.epoxy.EpoxyController controller) {
        // super.addTo must run before addWithDebugValidation(controller).
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CancelledTripModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final CancelledTripModel cancelledTripModel = (CancelledTripModel)o;
        cancelledTripModel.getClass();
        final Flight tripData = this.tripData;
        // The comparison is null-safe: two null tripData values count as equal, and a null against
        // a non-null does not.
        if (tripData != null) {
            if (!tripData.equals(cancelledTripModel.tripData)) {
                return false;
            }
        }
        else if (cancelledTripModel.tripData != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With only one field, its hash is added without a further multiply by 31. A null tripData
        // leaves the result at baseHash.
        final int baseHash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        final Flight tripData = this.tripData;
        int tripDataHash;
        if (tripData != null) {
            tripDataHash = tripData.hashCode();
        }
        else {
            tripDataHash = 0;
        }
        return baseHash + tripDataHash;
    }

    @Override
    public final String toString() {
        // The output lists tripData and then appends the superclass text; for example, a null
        // flight prints tripData=null} before it.
        final StringBuilder builder = new StringBuilder("CancelledTripBindingModel_{tripData=");
        builder.append(this.tripData);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void unbind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void setDataBindingVariables(final ViewDataBinding viewDataBinding) {
        // Throws IllegalStateException if the layout has no BR.tripData variable.
        if (viewDataBinding.setVariable(BR.tripData, this.tripData)) {
            return;
        }
        throw new IllegalStateException("The attribute tripData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void setDataBindingVariables(final ViewDataBinding viewDataBinding, final com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof CancelledTripModel)) {
            // A previous model of another type, or null, gives nothing to compare against, so the
            // variable is set and checked in full.
            this.setDataBindingVariables(viewDataBinding);
            return;
        }
        final CancelledTripModel cancelledTripModel = (CancelledTripModel)previousModel;
        final Flight tripData = this.tripData;
        // Rebinds only when tripData changed; two nulls, or equal flights, leave the view as it
        // is.
        if (tripData != null) {
            if (!tripData.equals(cancelledTripModel.tripData)) {
                viewDataBinding.setVariable(BR.tripData, this.tripData);
            }
        }
        else if (cancelledTripModel.tripData != null) {
            viewDataBinding.setVariable(BR.tripData, this.tripData);
        }
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.cell_cancelled_trip;
    }

    /**
     * Returns this after super.id(id) so the CancelledTripModel type is kept.
     */
    @Override
    public final com.airbnb.epoxy.EpoxyModel id(final long id) {
        super.id(id);
        return this;
    }

    public final CancelledTripModel tripData(Flight tripData) {
        // Runs before the assignment, so Epoxy can throw while the old value is still in place.
        onMutation();
        this.tripData = tripData;
        return this;
    }
}
