package app.di;

import util.BracketFormatter;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Airport;

/**
 * List item that draws cell_item_airport from an airport and onAirportClicked.
 */
public final class AirportItemModel extends com.airbnb.epoxy.h_2
        implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2> {

    public Airport airport;
    public zb.l_2<Airport, rb.d_2> onAirportClicked;

    @Override
    public final int i() {
        return R.layout.cell_item_airport;
    }

    @Override
    public final void r(Object epoxyHolder) {
        super.A((com.airbnb.epoxy.h_2.a_2) epoxyHolder);
    }

    @Override
    public final void r(com.airbnb.epoxy.q_2 epoxyController) {
        super.A((com.airbnb.epoxy.h_2.a_2) epoxyController);
    }

    @Override
    public final void y(ViewDataBinding dataBinding) {
        // A false result is treated as the layout lacking that variable, so binding stops with an
        // exception.
        if (!dataBinding.p(1, this.airport)) throw new java.lang.IllegalStateException("The attribute airport was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!dataBinding.p(17, this.onAirportClicked)) throw new java.lang.IllegalStateException("The attribute onAirportClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void z(ViewDataBinding dataBinding, com.airbnb.epoxy.s_2 previousModel) {
        // Only a previous model of this same type can be diffed; otherwise every variable is bound
        // afresh.
        if (!(previousModel instanceof AirportItemModel)) {
            this.y(dataBinding);
        } else {
            AirportItemModel dataBindingModel_cast = (AirportItemModel) previousModel;
            // Rebinds a variable only when its value changed, with two nulls counted as equal.
            if ((airport != null ? !airport.equals(dataBindingModel_cast.airport) : dataBindingModel_cast.airport != null)) {
                dataBinding.p(1, this.airport);
            }
            if ((onAirportClicked != null ? !onAirportClicked.equals(dataBindingModel_cast.onAirportClicked) : dataBindingModel_cast.onAirportClicked != null)) {
                dataBinding.p(17, this.onAirportClicked);
            }
        }
    }

    @Override
    public final void b(int i, Object o) {
        com.airbnb.epoxy.h_2.a_2 dataBindingHolder = (com.airbnb.epoxy.h_2.a_2) o;
        // The two messages differ only to tell apart when the model was changed: during the bind
        // or before it.
        super.s(i, "The model was changed during the bind call.");
    }

    @Override
    public final void a(Object o, int i) {
        com.airbnb.epoxy.h_2.a_2 dataBindingHolder = (com.airbnb.epoxy.h_2.a_2) o;
        super.s(i, "The model was changed between being added to the controller and being bound.");
    }

    @Override
    public final com.airbnb.epoxy.s_2 k(long j) {
        super.k(j);
        return this;
    }

    @Override
    public final void c(com.airbnb.epoxy.n_2 controller) {
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AirportItemModel)) return false;
        // Equality also needs super.equals to agree, not just the two fields.
        if (!super.equals(object)) return false;
        AirportItemModel that = (AirportItemModel) object;
        if (this.airport != null ? !this.airport.equals(that.airport) : that.airport != null) return false;
        if (this.onAirportClicked != null ? !this.onAirportClicked.equals(that.onAirportClicked) : that.onAirportClicked != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // The first field is added to the seeded result as is; each later field multiplies the
        // result by 31 first.
        result = result + (airport != null ? airport.hashCode() : 0);
        result = 31 * result + (onAirportClicked != null ? onAirportClicked.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return BracketFormatter.newBuilder("ItemAirportBindingModel_{airport=").append(airport).append("}")
                .append(super.toString()).toString();
    }

}
