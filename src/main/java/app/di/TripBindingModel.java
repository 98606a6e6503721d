package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;
import com.mm.montyjets.data.local.CancelDialogModel;
import com.mm.montyjets.data.remote.model.FlightX;

import text.BracketFormatter;

/**
 * Row model for R.layout.do_not_hash_cell_trip with variables tripData (31), type (32),
 * cancellationData (2), onCancelClicked (18) and onViewClicked (24).
 */
public final class TripBindingModel
    extends com.airbnb.epoxy.h_2
    implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2>
{
    public String type;
    public FlightX tripData;
    public zb.l_2<CancelDialogModel, rb.d_2> onCancelClicked;
    public zb.l_2<FlightX, rb.d_2> onViewClicked;

    @Override
    public final void y(ViewDataBinding viewDataBinding) {
        // Variables are set in the listed order. The first one the binding refuses throws, and the
        // rest are left unset.
        if (!viewDataBinding.p(31, tripData)) {
            throw new IllegalStateException("The attribute tripData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.p(32, type)) {
            throw new IllegalStateException("The attribute type was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.p(2, null)) {
            throw new IllegalStateException("The attribute cancellationData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.p(18, onCancelClicked)) {
            throw new IllegalStateException("The attribute onCancelClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.p(24, onViewClicked)) {
            throw new IllegalStateException("The attribute onViewClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void z(ViewDataBinding viewDataBinding, com.airbnb.epoxy.s_2 previousModel) {
        // A previous model of another type gives no baseline, so everything is bound as on a first
        // bind, including the null cancellationData.
        if (!(previousModel instanceof TripBindingModel)) {
            y(viewDataBinding);
            return;
        }
        TripBindingModel tripBindingModel = (TripBindingModel) previousModel;
        FlightX tripData = this.tripData;
        // Each field is set again only when it differs from the previous model. Two nulls count as
        // equal.
        if (tripData == null ? tripBindingModel.tripData != null : !tripData.equals(tripBindingModel.tripData)) {
            viewDataBinding.p(31, this.tripData);
        }
        String type = this.type;
        if (type == null ? tripBindingModel.type != null : !type.equals(tripBindingModel.type)) {
            viewDataBinding.p(32, this.type);
        }
        zb.l_2<CancelDialogModel, rb.d_2> onCancelClicked = this.onCancelClicked;
        // The callbacks compare with their own equals. If that is identity, a new callback object
        // on each build counts as a change and is set again.
        if (onCancelClicked == null ? tripBindingModel.onCancelClicked != null : !onCancelClicked.equals(tripBindingModel.onCancelClicked)) {
            viewDataBinding.p(18, this.onCancelClicked);
        }
        zb.l_2<FlightX, rb.d_2> onViewClicked = this.onViewClicked;
        if (onViewClicked == null ? tripBindingModel.onViewClicked != null : !onViewClicked.equals(tripBindingModel.onViewClicked)) {
            viewDataBinding.p(24, this.onViewClicked);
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
        if (!(other instanceof TripBindingModel)) {
            return false;
        }
        // Field checks run only after the superclass agrees. They cover the same four fields z
        // compares, with the same null rules.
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
        zb.l_2<CancelDialogModel, rb.d_2> onCancelClicked = this.onCancelClicked;
        if (onCancelClicked == null ? tripBindingModel.onCancelClicked != null : !onCancelClicked.equals(tripBindingModel.onCancelClicked)) {
            return false;
        }
        zb.l_2<FlightX, rb.d_2> onViewClicked = this.onViewClicked;
        zb.l_2<FlightX, rb.d_2> onViewClicked2 = tripBindingModel.onViewClicked;
        if (onViewClicked == null ? onViewClicked2 != null : !onViewClicked.equals(onViewClicked2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Five terms follow baseHash: tripData, type, a constant 0, onCancelClicked and
        // onViewClicked. With every field null, the result is baseHash * 31^4.
        int baseHash = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        FlightX tripData = this.tripData;
        int tripHash = tripData != null ? tripData.hashCode() : 0;
        int result = (baseHash + tripHash) * 31;
        String type = this.type;
        int typeHash = type != null ? type.hashCode() : 0;
        result = (result + typeHash) * 31;
        // cancellationData always contributes 0
        result = (result + 0) * 31;
        zb.l_2<CancelDialogModel, rb.d_2> onCancelClicked = this.onCancelClicked;
        int cancelHash = onCancelClicked != null ? onCancelClicked.hashCode() : 0;
        result = (result + cancelHash) * 31;
        zb.l_2<FlightX, rb.d_2> onViewClicked = this.onViewClicked;
        return result + (onViewClicked != null ? onViewClicked.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = BracketFormatter.newBuilder("TripBindingModel_{tripData=");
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
    public final int i() {
        return R.layout.do_not_hash_cell_trip;
    }

    @Override
    public final com.airbnb.epoxy.s_2 k(long id) {
        super.k(id);
        return this;
    }

}
