package app.di;

import text.BracketFormatter;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;
import com.mm.montyjets.data.local.CancelDialogModel;
import com.mm.montyjets.data.remote.model.Flight;

/**
 * Binding model for the cell_requested_trip layout. It binds tripData and three callbacks, plus
 * cancellationData, which is always null. The callbacks take part in equals and hashCode.
 */
public final class RequestedTripModel extends com.airbnb.epoxy.h_2 implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2> {
    public zb.l_2<CancelDialogModel, rb.d_2> onCancelClicked;
    public zb.l_2<Flight, rb.d_2> onEditClicked;
    public zb.l_2<Flight, rb.d_2> onViewClicked;
    public Flight tripData;

    @Override
    public final void a(final Object o, final int n) {
        // Throws ClassCastException when o is not an h_2.a_2 holder.
        final com.airbnb.epoxy.h_2.a_2 holder = (com.airbnb.epoxy.h_2.a_2)o;
        this.s(n, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final void b(final int n, final Object o) {
        final com.airbnb.epoxy.h_2.a_2 holder = (com.airbnb.epoxy.h_2.a_2)o;
        this.s(n, "The model was changed during the bind call.");
    }

    @Override
    public final void c(final com.airbnb.epoxy.n_2 controller) {
        // addInternal first, then d(controller).
        controller.addInternal(this);
        this.d(controller);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RequestedTripModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final RequestedTripModel requestedTripModel = (RequestedTripModel)o;
        requestedTripModel.getClass();
        Flight tripData;
        // Fields are compared in the order tripData, onViewClicked, onCancelClicked,
        // onEditClicked. Two nulls count as equal.
        if ((tripData = this.tripData) != null) {
            if (!tripData.equals(requestedTripModel.tripData)) {
                return false;
            }
        }
        else if (requestedTripModel.tripData != null) {
            return false;
        }
        // Callbacks are compared with equals like the data fields. A callback that is not equal to
        // the previous one makes the models unequal, and z() then rebinds it.
        final zb.l_2<Flight, rb.d_2> onViewClicked = this.onViewClicked;
        if (onViewClicked != null) {
            if (!onViewClicked.equals(requestedTripModel.onViewClicked)) {
                return false;
            }
        }
        else if (requestedTripModel.onViewClicked != null) {
            return false;
        }
        final zb.l_2<CancelDialogModel, rb.d_2> onCancelClicked = this.onCancelClicked;
        if (onCancelClicked != null) {
            if (!onCancelClicked.equals(requestedTripModel.onCancelClicked)) {
                return false;
            }
        }
        else if (requestedTripModel.onCancelClicked != null) {
            return false;
        }
        final zb.l_2<Flight, rb.d_2> onEditClicked = this.onEditClicked;
        if (onEditClicked != null) {
            if (!onEditClicked.equals(requestedTripModel.onEditClicked)) {
                return false;
            }
            // onEditClicked is the last field, so an equal value ends the comparison as true.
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
        // onEditClicked. With every field null the result is n * 923521, which is 31 to the fourth
        // power.
        final int n = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        final Flight tripData = this.tripData;
        int hashCode;
        if (tripData != null) {
            hashCode = tripData.hashCode();
        }
        else {
            hashCode = 0;
        }
        final zb.l_2<Flight, rb.d_2> onViewClicked = this.onViewClicked;
        int hashCode2;
        if (onViewClicked != null) {
            hashCode2 = onViewClicked.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final zb.l_2<CancelDialogModel, rb.d_2> onCancelClicked = this.onCancelClicked;
        int hashCode3;
        if (onCancelClicked != null) {
            hashCode3 = onCancelClicked.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final zb.l_2<Flight, rb.d_2> onEditClicked = this.onEditClicked;
        int hashCode4 = 0;
        if (onEditClicked != null) {
            hashCode4 = onEditClicked.hashCode();
        }
        // the unset cancellationData variable adds 0
        return (((((n + hashCode) * 31 + 0) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4);
    }

    @Override
    public final void r(final Object o) {
        this.A((com.airbnb.epoxy.h_2.a_2)o);
    }

    @Override
    public final String toString() {
        // cancellationData is printed as null because no field backs it.
        final StringBuilder builder = BracketFormatter.newBuilder("RequestedTripBindingModel_{tripData=");
        builder.append(this.tripData);
        builder.append(", cancellationData=");
        builder.append((Object) null);
        builder.append("}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void r(final com.airbnb.epoxy.q_2 holder) {
        this.A((com.airbnb.epoxy.h_2.a_2)holder);
    }

    @Override
    public final void y(final ViewDataBinding viewDataBinding) {
        // Binds ids 31, 2, 24, 18 and 20 in order. The first one missing from the layout throws
        // IllegalStateException, and z() must reuse these ids.
        if (viewDataBinding.setVariable(31, this.tripData)) {
            // cancellationData is always bound as null
            if (viewDataBinding.setVariable(2, null)) {
                if (viewDataBinding.setVariable(24, this.onViewClicked)) {
                    if (viewDataBinding.setVariable(18, this.onCancelClicked)) {
                        if (viewDataBinding.setVariable(20, this.onEditClicked)) {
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
    public final void z(final ViewDataBinding viewDataBinding, final com.airbnb.epoxy.s_2 previousModel) {
        // A previous model of another type cannot be diffed, so everything is bound.
        if (!(previousModel instanceof RequestedTripModel)) {
            this.y(viewDataBinding);
            return;
        }
        final RequestedTripModel requestedTripModel = (RequestedTripModel)previousModel;
        final Flight tripData = this.tripData;
        // only rebind variables that differ from the previously bound model
        bindTripData: {
            if (tripData != null) {
                if (tripData.equals(requestedTripModel.tripData)) {
                    break bindTripData;
                }
            }
            else if (requestedTripModel.tripData == null) {
                break bindTripData;
            }
            viewDataBinding.setVariable(31, this.tripData);
        }
        final zb.l_2<Flight, rb.d_2> onViewClicked = this.onViewClicked;
        bindOnViewClicked: {
            if (onViewClicked != null) {
                if (onViewClicked.equals(requestedTripModel.onViewClicked)) {
                    break bindOnViewClicked;
                }
            }
            else if (requestedTripModel.onViewClicked == null) {
                break bindOnViewClicked;
            }
            viewDataBinding.setVariable(24, this.onViewClicked);
        }
        final zb.l_2<CancelDialogModel, rb.d_2> onCancelClicked = this.onCancelClicked;
        bindOnCancelClicked: {
            if (onCancelClicked != null) {
                if (onCancelClicked.equals(requestedTripModel.onCancelClicked)) {
                    break bindOnCancelClicked;
                }
            }
            else if (requestedTripModel.onCancelClicked == null) {
                break bindOnCancelClicked;
            }
            viewDataBinding.setVariable(18, this.onCancelClicked);
        }
        // cancellationData is not rebound here. y() always sets it to null, so it never changes
        // between models.
        final zb.l_2<Flight, rb.d_2> onEditClicked = this.onEditClicked;
        if (onEditClicked != null) {
            if (onEditClicked.equals(requestedTripModel.onEditClicked)) {
                return;
            }
        }
        else if (requestedTripModel.onEditClicked == null) {
            return;
        }
        viewDataBinding.setVariable(20, this.onEditClicked);
    }

    @Override
    public final int i() {
        return R.layout.cell_requested_trip;
    }

    /**
     * Returns this after super.k(n), keeping the RequestedTripModel type for chaining.
     */
    @Override
    public final com.airbnb.epoxy.s_2 k(final long n) {
        super.k(n);
        return this;
    }
}
