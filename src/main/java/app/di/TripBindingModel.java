/*
 * Carries one trip row for an Epoxy list, bound into the do_not_hash_cell_trip layout. The row
 * holds a FlightX, a type string and two Kotlin callbacks: one takes a CancelDialogModel and the
 * other takes the FlightX. The full bind writes five variables, always writing cancellationData as
 * null, and throws at the first one the layout lacks. The bind against a previous TripBindingModel
 * writes only those of the four fields that changed. Fluent setters fill the fields through
 * onMutation, and equals and hashCode over those fields drive Epoxy's diffing and its debug checks
 * that a model is not altered after addTo.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.local.CancelDialogModel;
import com.mm.montyjets.data.remote.model.FlightX;

/**
 * Row model for R.layout.do_not_hash_cell_trip with variables tripData, type,
 * cancellationData, onCancelClicked and onViewClicked (each set through its BR constant).
 */
public final class TripBindingModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
    /**
     * Bound as the type variable and compared with String.equals, so matching text counts as
     * unchanged.
     */
    public String type;
    public FlightX tripData;
    /**
     * Bound as onCancelClicked and takes a CancelDialogModel. It is compared with equals, so a
     * fresh function object that does not override equals counts as a change and rebinds.
     */
    public kotlin.jvm.functions.Function1<CancelDialogModel, kotlin.Unit> onCancelClicked;
    /**
     * Bound as onViewClicked and takes a FlightX; it follows the same equality rule as
     * onCancelClicked.
     */
    public kotlin.jvm.functions.Function1<FlightX, kotlin.Unit> onViewClicked;

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Variables go in the order tripData, type, cancellationData, onCancelClicked,
        // onViewClicked. The first one refused throws, and the later ones stay unset.
        if (!viewDataBinding.setVariable(BR.tripData, tripData)) {
            throw new IllegalStateException("The attribute tripData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.type, type)) {
            throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.cancellationData, null)) {
            throw new IllegalStateException("The attribute cancellationData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.onCancelClicked, onCancelClicked)) {
            throw new IllegalStateException("The attribute onCancelClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.onViewClicked, onViewClicked)) {
            throw new IllegalStateException("The attribute onViewClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A null previous model, or one of any other type, fails instanceof and falls back to the
        // full bind with its checks.
        if (!(previousModel instanceof TripBindingModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        // Only fields that differ from the previous model are written, and the result of
        // setVariable is ignored, so this path never throws. cancellationData is skipped because
        // the full bind only ever sets it to null.
        TripBindingModel tripBindingModel = (TripBindingModel) previousModel;
        FlightX tripData = this.tripData;
        if (tripData == null ? tripBindingModel.tripData != null : !tripData.equals(tripBindingModel.tripData)) {
            viewDataBinding.setVariable(BR.tripData, this.tripData);
        }
        String type = this.type;
        // Two null types count as equal; null against a value, or different text, writes the new
        // type.
        if (type == null ? tripBindingModel.type != null : !type.equals(tripBindingModel.type)) {
            viewDataBinding.setVariable(BR.type, this.type);
        }
        kotlin.jvm.functions.Function1<CancelDialogModel, kotlin.Unit> onCancelClicked = this.onCancelClicked;
        if (onCancelClicked == null ? tripBindingModel.onCancelClicked != null : !onCancelClicked.equals(tripBindingModel.onCancelClicked)) {
            viewDataBinding.setVariable(BR.onCancelClicked, this.onCancelClicked);
        }
        kotlin.jvm.functions.Function1<FlightX, kotlin.Unit> onViewClicked = this.onViewClicked;
        if (onViewClicked == null ? tripBindingModel.onViewClicked != null : !onViewClicked.equals(tripBindingModel.onViewClicked)) {
            viewDataBinding.setVariable(BR.onViewClicked, this.onViewClicked);
        }
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        // Registers the model for the debug checks in handlePreBind and handlePostBind, which
        // compare hashCode against its value at add time.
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
        if (!(other instanceof TripBindingModel)) {
            return false;
        }
        // Field checks run only after the superclass agrees. They cover the same four fields that
        // setDataBindingVariables(binding, previousModel) compares, with the same null rules.
        if (!super.equals(other)) {
            return false;
        }
        TripBindingModel tripBindingModel = (TripBindingModel) other;
        tripBindingModel.getClass();
        FlightX tripData = this.tripData;
        if (tripData == null ? tripBindingModel.tripData != null : !tripData.equals(tripBindingModel.tripData)) {
            return false;
        }
        String type = this.type;
        if (type == null ? tripBindingModel.type != null : !type.equals(tripBindingModel.type)) {
            return false;
        }
        kotlin.jvm.functions.Function1<CancelDialogModel, kotlin.Unit> onCancelClicked = this.onCancelClicked;
        if (onCancelClicked == null ? tripBindingModel.onCancelClicked != null : !onCancelClicked.equals(tripBindingModel.onCancelClicked)) {
            return false;
        }
        kotlin.jvm.functions.Function1<FlightX, kotlin.Unit> onViewClicked = this.onViewClicked;
        kotlin.jvm.functions.Function1<FlightX, kotlin.Unit> onViewClicked2 = tripBindingModel.onViewClicked;
        if (onViewClicked == null ? onViewClicked2 != null : !onViewClicked.equals(onViewClicked2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives super·31^9 + tripData·31^4 + type·31^3 + onCancelClicked·31 + onViewClicked in
        // wrapping int arithmetic, with 0 for null fields and for the cancellationData slot. With
        // base 0 and only a tripData hash of 1, the result is 31^4 = 923521; a type of "a" (hash
        // 97) would add 97·29791 = 2889727.
        int baseHash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        FlightX tripData = this.tripData;
        int tripHash = tripData != null ? tripData.hashCode() : 0;
        int result = (baseHash + tripHash) * 31;
        String type = this.type;
        int typeHash = type != null ? type.hashCode() : 0;
        result = (result + typeHash) * 31;
        // cancellationData always contributes 0
        result = (result + 0) * 31;
        kotlin.jvm.functions.Function1<CancelDialogModel, kotlin.Unit> onCancelClicked = this.onCancelClicked;
        int cancelHash = onCancelClicked != null ? onCancelClicked.hashCode() : 0;
        result = (result + cancelHash) * 31;
        kotlin.jvm.functions.Function1<FlightX, kotlin.Unit> onViewClicked = this.onViewClicked;
        return result + (onViewClicked != null ? onViewClicked.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints tripData, type and cancellationData, the last always as null, then appends the
        // superclass text.
        StringBuilder builder = new StringBuilder("TripBindingModel_{tripData=");
        builder.append(this.tripData);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", cancellationData=");
        builder.append((Object) null);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final int getDefaultLayout() {
        // This layout must declare all five variables written by the full bind, or the first bind
        // throws.
        return R.layout.do_not_hash_cell_trip;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final TripBindingModel type(String type) {
        // Each setter calls onMutation() before writing so that Epoxy's debug validation can flag
        // a change made after addTo, then returns this for chaining; null is accepted.
        onMutation();
        this.type = type;
        return this;
    }

    public final TripBindingModel tripData(FlightX tripData) {
        onMutation();
        this.tripData = tripData;
        return this;
    }

    public final TripBindingModel onCancelClicked(kotlin.jvm.functions.Function1<CancelDialogModel, kotlin.Unit> onCancelClicked) {
        onMutation();
        this.onCancelClicked = onCancelClicked;
        return this;
    }

    public final TripBindingModel onViewClicked(kotlin.jvm.functions.Function1<FlightX, kotlin.Unit> onViewClicked) {
        onMutation();
        this.onViewClicked = onViewClicked;
        return this;
    }
}
