/*
 * An Epoxy data-binding row for the cell_requested_trip layout that shows a Flight and three click
 * callbacks given as Kotlin functions. The chained setters tripData, onViewClicked, onEditClicked
 * and onCancelClicked call onMutation before storing each value. A fresh view gets tripData,
 * cancellationData (always null) and the three callbacks through setDataBindingVariables(binding).
 * With a previous model of this type, only the values that changed are set again. equals and
 * hashCode cover the flight and all three callbacks, so a new callback object that is not equal to
 * the old one makes the row count as changed.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.local.CancelDialogModel;
import com.mm.montyjets.data.remote.model.Flight;

public final class RequestedTripModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * onCancelClicked takes a CancelDialogModel, while the view and edit callbacks take the
     * Flight. Nothing in this class invokes them; they are only handed to the layout.
     */
    public kotlin.jvm.functions.Function1<CancelDialogModel, kotlin.Unit> onCancelClicked;
    public kotlin.jvm.functions.Function1<Flight, kotlin.Unit> onEditClicked;
    public kotlin.jvm.functions.Function1<Flight, kotlin.Unit> onViewClicked;
    /**
     * All four fields are public, so direct writes skip onMutation.
     */
    public Flight tripData;

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Throws through Epoxy if the flight, any callback or other hashed state changed since the
        // model was added to the controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Same check after the bind, which catches a change made while variables were being set.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(final com.airbnb.epoxy.EpoxyController controller) {
        // super.addTo first, then addWithDebugValidation(controller).
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // A model of any other class is never equal, even with the same flight.
        if (!(o instanceof RequestedTripModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final RequestedTripModel requestedTripModel = (RequestedTripModel)o;
        requestedTripModel.getClass();
        Flight tripData;
        // tripData is checked first, null-safe, using Flight.equals when it is set.
        if ((tripData = this.tripData) != null) {
            if (!tripData.equals(requestedTripModel.tripData)) {
                return false;
            }
        }
        else if (requestedTripModel.tripData != null) {
            return false;
        }
        // Callbacks are compared with equals like the data fields. A callback that is not equal to
        // the previous one makes the models unequal, and setDataBindingVariables(binding, previousModel) then rebinds it.
        final kotlin.jvm.functions.Function1<Flight, kotlin.Unit> onViewClicked = this.onViewClicked;
        if (onViewClicked != null) {
            if (!onViewClicked.equals(requestedTripModel.onViewClicked)) {
                return false;
            }
        }
        else if (requestedTripModel.onViewClicked != null) {
            return false;
        }
        // onCancelClicked is compared after onViewClicked; each pair must both be null or be
        // equal.
        final kotlin.jvm.functions.Function1<CancelDialogModel, kotlin.Unit> onCancelClicked = this.onCancelClicked;
        if (onCancelClicked != null) {
            if (!onCancelClicked.equals(requestedTripModel.onCancelClicked)) {
                return false;
            }
        }
        else if (requestedTripModel.onCancelClicked != null) {
            return false;
        }
        // onEditClicked is last, so its result decides the outcome once the other fields match.
        final kotlin.jvm.functions.Function1<Flight, kotlin.Unit> onEditClicked = this.onEditClicked;
        if (onEditClicked != null) {
            if (!onEditClicked.equals(requestedTripModel.onEditClicked)) {
                return false;
            }
            return true;
        }
        else if (requestedTripModel.onEditClicked != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold order is tripData, a 0 slot, onViewClicked, onCancelClicked, then
        // onEditClicked. With every field null the result is baseHash * 923521, which is 31 to the fourth
        // power.
        final int baseHash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        final Flight tripData = this.tripData;
        int tripDataHash;
        if (tripData != null) {
            tripDataHash = tripData.hashCode();
        }
        else {
            tripDataHash = 0;
        }
        // onViewClicked's hash follows the zero slot kept for cancellationData.
        final kotlin.jvm.functions.Function1<Flight, kotlin.Unit> onViewClicked = this.onViewClicked;
        int onViewClickedHash;
        if (onViewClicked != null) {
            onViewClickedHash = onViewClicked.hashCode();
        }
        else {
            onViewClickedHash = 0;
        }
        final kotlin.jvm.functions.Function1<CancelDialogModel, kotlin.Unit> onCancelClicked = this.onCancelClicked;
        int onCancelClickedHash;
        if (onCancelClicked != null) {
            onCancelClickedHash = onCancelClicked.hashCode();
        }
        else {
            onCancelClickedHash = 0;
        }
        // With only onEditClicked set, to hash h, the result is baseHash * 923521 + h. With only
        // tripData set, to hash h, the result is (baseHash + h) * 923521, so the same hash in
        // different fields lands in different places.
        final kotlin.jvm.functions.Function1<Flight, kotlin.Unit> onEditClicked = this.onEditClicked;
        int onEditClickedHash = 0;
        if (onEditClicked != null) {
            onEditClickedHash = onEditClicked.hashCode();
        }
        // the unset cancellationData variable adds 0
        return (((((baseHash + tripDataHash) * 31 + 0) * 31 + onViewClickedHash) * 31 + onCancelClickedHash) * 31 + onEditClickedHash);
    }

    @Override
    public final String toString() {
        // The text starts with tripData, for example tripData=null, cancellationData=null}, before
        // the superclass text.
        final StringBuilder builder = new StringBuilder("RequestedTripBindingModel_{tripData=");
        builder.append(this.tripData);
        builder.append(", cancellationData=");
        // cancellationData is printed as the literal null, and the three callbacks are left out of
        // the text.
        builder.append((Object) null);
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
        // Binds BR.tripData, BR.cancellationData, BR.onViewClicked, BR.onCancelClicked and BR.onEditClicked in order. The first one missing from the layout throws
        // IllegalStateException, and setDataBindingVariables(binding, previousModel) must reuse these ids.
        if (viewDataBinding.setVariable(BR.tripData, this.tripData)) {
            // cancellationData is always bound as null
            if (viewDataBinding.setVariable(BR.cancellationData, null)) {
                // The callbacks are bound after the two data variables, in view, cancel, edit
                // order.
                if (viewDataBinding.setVariable(BR.onViewClicked, this.onViewClicked)) {
                    if (viewDataBinding.setVariable(BR.onCancelClicked, this.onCancelClicked)) {
                        if (viewDataBinding.setVariable(BR.onEditClicked, this.onEditClicked)) {
                            // Reached only when the layout accepted all five variables.
                            return;
                        }
                        throw new IllegalStateException("The attribute onEditClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                    }
                    else {
                        throw new IllegalStateException("The attribute onCancelClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                    }
                }
                else {
                    throw new IllegalStateException("The attribute onViewClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
            }
            else {
                throw new IllegalStateException("The attribute cancellationData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        else {
            throw new IllegalStateException("The attribute tripData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(final ViewDataBinding viewDataBinding, final com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof RequestedTripModel)) {
            // A null or other-type previous model forces the full bind, which also sets
            // cancellationData to null.
            this.setDataBindingVariables(viewDataBinding);
            return;
        }
        final RequestedTripModel requestedTripModel = (RequestedTripModel)previousModel;
        final Flight tripData = this.tripData;
        // only rebind variables that differ from the previously bound model
        bindTripData: {
            // A flight equal to the previous one, or null on both sides, breaks out without
            // rebinding.
            if (tripData != null) {
                if (tripData.equals(requestedTripModel.tripData)) {
                    break bindTripData;
                }
            }
            else if (requestedTripModel.tripData == null) {
                break bindTripData;
            }
            // Written only when the flight differs, including a null against a non-null; the
            // callback blocks below still run.
            viewDataBinding.setVariable(BR.tripData, this.tripData);
        }
        final kotlin.jvm.functions.Function1<Flight, kotlin.Unit> onViewClicked = this.onViewClicked;
        bindOnViewClicked: {
            // A callback equal to the previous model's, or null in both, keeps the existing
            // binding.
            if (onViewClicked != null) {
                if (onViewClicked.equals(requestedTripModel.onViewClicked)) {
                    break bindOnViewClicked;
                }
            }
            else if (requestedTripModel.onViewClicked == null) {
                break bindOnViewClicked;
            }
            viewDataBinding.setVariable(BR.onViewClicked, this.onViewClicked);
        }
        final kotlin.jvm.functions.Function1<CancelDialogModel, kotlin.Unit> onCancelClicked = this.onCancelClicked;
        bindOnCancelClicked: {
            // Same rule for onCancelClicked; each block is independent, so their order does not
            // change which variables get written.
            if (onCancelClicked != null) {
                if (onCancelClicked.equals(requestedTripModel.onCancelClicked)) {
                    break bindOnCancelClicked;
                }
            }
            else if (requestedTripModel.onCancelClicked == null) {
                break bindOnCancelClicked;
            }
            // Written only on a change; execution then falls through to the onEditClicked check.
            viewDataBinding.setVariable(BR.onCancelClicked, this.onCancelClicked);
        }
        // cancellationData is not rebound here. setDataBindingVariables(binding) always sets it to null, so it never changes
        // between models.
        final kotlin.jvm.functions.Function1<Flight, kotlin.Unit> onEditClicked = this.onEditClicked;
        // onEditClicked is checked last, so a match simply returns.
        if (onEditClicked != null) {
            if (onEditClicked.equals(requestedTripModel.onEditClicked)) {
                return;
            }
        }
        else if (requestedTripModel.onEditClicked == null) {
            return;
        }
        // Reached only when onEditClicked differs from the previous model's, including a switch
        // between null and non-null.
        viewDataBinding.setVariable(BR.onEditClicked, this.onEditClicked);
    }

    @Override
    public final int getDefaultLayout() {
        // The layout must declare tripData, cancellationData, onViewClicked, onCancelClicked and
        // onEditClicked, or the full bind throws.
        return R.layout.cell_requested_trip;
    }

    /**
     * Returns this after super.id(id), keeping the RequestedTripModel type for chaining.
     */
    @Override
    public final com.airbnb.epoxy.EpoxyModel id(final long id) {
        // Returns the same instance that super.id updated.
        super.id(id);
        return this;
    }

    public final RequestedTripModel tripData(Flight tripData) {
        // Runs before the flight is replaced, so Epoxy can reject a change to a model already in a
        // controller.
        onMutation();
        this.tripData = tripData;
        return this;
    }

    public final RequestedTripModel onCancelClicked(kotlin.jvm.functions.Function1<CancelDialogModel, kotlin.Unit> onCancelClicked) {
        // A callback change also goes through onMutation, because callbacks take part in equals
        // and hashCode.
        onMutation();
        this.onCancelClicked = onCancelClicked;
        return this;
    }

    public final RequestedTripModel onEditClicked(kotlin.jvm.functions.Function1<Flight, kotlin.Unit> onEditClicked) {
        // onEditClicked is hashed in the last position, so replacing it alters only the lowest
        // term of hashCode.
        onMutation();
        this.onEditClicked = onEditClicked;
        return this;
    }

    public final RequestedTripModel onViewClicked(kotlin.jvm.functions.Function1<Flight, kotlin.Unit> onViewClicked) {
        // onViewClicked sits right after the cancellationData zero slot in hashCode.
        onMutation();
        this.onViewClicked = onViewClicked;
        return this;
    }
}
