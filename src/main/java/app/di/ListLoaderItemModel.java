/*
 * Describes a loading-indicator row for an Epoxy list with data binding, whose only datum is an
 * optional height bound into the cell_list_loader layout. A full bind throws if the layout lacks
 * the height variable; a rebind against an earlier loader model re-sets height only when it is not
 * equal to the old one. Height feeds equals and hashCode, which the pre- and post-bind checks rely
 * on, so it is set through height() before the model is added.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;

public final class ListLoaderItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

    public Integer height;

    @Override
    public final int getDefaultLayout() {
        return R.layout.cell_list_loader;
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.height, this.height)) throw new java.lang.IllegalStateException("The attribute height was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof ListLoaderItemModel)) {
            this.setDataBindingVariables(dataBinding);
        } else {
            ListLoaderItemModel dataBindingModel_cast = (ListLoaderItemModel) previousModel;
            // Null-safe: null against null counts as equal, so a loader rebound with no height
            // touches nothing, and 48 against 48 likewise skips the call.
            if ((height != null ? !height.equals(dataBindingModel_cast.height) : dataBindingModel_cast.height != null)) {
                dataBinding.setVariable(BR.height, this.height);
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
        if (!(object instanceof ListLoaderItemModel)) return false;
        if (!super.equals(object)) return false;
        ListLoaderItemModel that = (ListLoaderItemModel) object;
        if (this.height != null ? !this.height.equals(that.height) : that.height != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // With only one field, the base hash is scaled by 31 to the fifth and the height hash is
        // added, so base 0 and height 48 give 48.
        int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        result = result + (height != null ? height.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ListLoaderBindingModel_{height=").append(height).append("}")
                .append(super.toString()).toString();
    }

    public final ListLoaderItemModel height(Integer height) {
        // onMutation precedes the write so debug validation can reject a height change on a model
        // already added to a controller.
        onMutation();
        this.height = height;
        return this;
    }
}
