/*
 * Describes one airport row for an Epoxy list with data binding: it names the layout to inflate,
 * pushes its airport and click callback into that layout's binding variables, and on a rebind
 * pushes only the values that differ from the previous model. equals and hashCode cover the base
 * model state plus both fields, and list diffing and the pre/post-bind checks rely on them. Set
 * both public fields before addTo and leave them alone afterwards, or the hash-based bind checks
 * throw.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.Airport;

public final class AirportItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Bound to the layout's airport variable and compared with equals when rebinding, so a new
     * instance equal to the old one causes no setVariable call.
     */
    public Airport airport;
    /**
     * Compared with equals, which for a function object without its own equals means identity, so
     * a callback created anew on each rebuild is rebound every time.
     */
    public kotlin.jvm.functions.Function1<Airport, kotlin.Unit> onAirportClicked;

    @Override
    public final int getDefaultLayout() {
        return R.layout.cell_item_airport;
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no variable with that id, and
        // throwing here makes a layout/model mismatch fail on the first full bind instead of
        // leaving the row blank.
        if (!dataBinding.setVariable(BR.airport, this.airport)) throw new java.lang.IllegalStateException("The attribute airport was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!dataBinding.setVariable(BR.onAirportClicked, this.onAirportClicked)) throw new java.lang.IllegalStateException("The attribute onAirportClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // A previous model of another class may have bound different variables, so everything is
        // bound afresh; for the same class each field is re-set only if it differs, e.g. the same
        // airport with a new callback sets only onAirportClicked.
        if (!(previousModel instanceof AirportItemModel)) {
            this.setDataBindingVariables(dataBinding);
        } else {
            AirportItemModel dataBindingModel_cast = (AirportItemModel) previousModel;
            if ((airport != null ? !airport.equals(dataBindingModel_cast.airport) : dataBindingModel_cast.airport != null)) {
                dataBinding.setVariable(BR.airport, this.airport);
            }
            if ((onAirportClicked != null ? !onAirportClicked.equals(dataBindingModel_cast.onAirportClicked) : dataBindingModel_cast.onAirportClicked != null)) {
                dataBinding.setVariable(BR.onAirportClicked, this.onAirportClicked);
            }
        }
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AirportItemModel)) return false;
        if (!super.equals(object)) return false;
        AirportItemModel that = (AirportItemModel) object;
        if (this.airport != null ? !this.airport.equals(that.airport) : that.airport != null) return false;
        if (this.onAirportClicked != null ? !this.onAirportClicked.equals(that.onAirportClicked) : that.onAirportClicked != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        result = result + (airport != null ? airport.hashCode() : 0);
        result = 31 * result + (onAirportClicked != null ? onAirportClicked.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ItemAirportBindingModel_{airport=").append(airport).append("}")
                .append(super.toString()).toString();
    }

}
