/*
 * Describes a single jet image row for an Epoxy list with data binding, carrying one image URL
 * into the cell_jet_image layout. A full bind fails fast if the layout lacks the imageUrl
 * variable, while a rebind against an earlier JetImageItemModel sets it only when the URL string
 * changed. The URL feeds equals and hashCode, so it is changed through setImageUrl before the
 * model is added.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;

public final class JetImageItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

    public String imageUrl;

    @Override
    public final int getDefaultLayout() {
        return R.layout.cell_jet_image;
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.imageUrl, this.imageUrl)) throw new java.lang.IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof JetImageItemModel)) {
            this.setDataBindingVariables(dataBinding);
        } else {
            JetImageItemModel dataBindingModel_cast = (JetImageItemModel) previousModel;
            // Null-safe comparison: both null counts as unchanged, and a URL that is an equal
            // string in a different object is not rebound.
            if ((imageUrl != null ? !imageUrl.equals(dataBindingModel_cast.imageUrl) : dataBindingModel_cast.imageUrl != null)) {
                dataBinding.setVariable(BR.imageUrl, this.imageUrl);
            }
        }
    }

    @Override
    public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
        // Runs before the view is bound; the message names the window in which the change
        // happened, while the handlePostBind message covers the bind call itself.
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
        if (!(object instanceof JetImageItemModel)) return false;
        if (!super.equals(object)) return false;
        JetImageItemModel that = (JetImageItemModel) object;
        if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The base hash is multiplied by 31 to the fifth, wrapping on int overflow, before the URL
        // hash is added; e.g. base 1 with a null URL gives 28629151. handlePreBind and
        // handlePostBind compare this value across binding, so mutating imageUrl after addTo makes
        // them throw.
        int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        result = result + (imageUrl != null ? imageUrl.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("JetImageBindingModel_{imageUrl=").append(imageUrl).append("}")
                .append(super.toString()).toString();
    }

    /**
     * onMutation() runs before the field changes; returning this lets setters chain.
     */
    public final JetImageItemModel setImageUrl(String imageUrl) {
        this.onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

}
