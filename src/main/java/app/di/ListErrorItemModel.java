/*
 * Describes an error row for an Epoxy list with data binding, carrying the message text and an
 * optional height into the cell_list_error layout. A full bind requires both variables to exist in
 * the layout, and a rebind against an earlier error model sets only the ones that changed. Both
 * fields take part in equals and hashCode, so they are set through the chained errorText and
 * height methods, which call onMutation, before the model is added to a controller.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;

public final class ListErrorItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

    public String errorText;
    /**
     * Boxed so that null is a distinct value; it is compared with equals, so the same number in
     * two Integer objects counts as unchanged.
     */
    public Integer height;

    @Override
    public final int getDefaultLayout() {
        return R.layout.cell_list_error;
    }

    @Override
    public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.errorText, this.errorText)) throw new java.lang.IllegalStateException("The attribute errorText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        // Null is passed through as is; what a null height means is left to the layout's binding
        // expression.
        if (!dataBinding.setVariable(BR.height, this.height)) throw new java.lang.IllegalStateException("The attribute height was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // When the previous row was a loader or any other class, both variables are bound fresh.
        if (!(previousModel instanceof ListErrorItemModel)) {
            this.setDataBindingVariables(dataBinding);
        } else {
            ListErrorItemModel dataBindingModel_cast = (ListErrorItemModel) previousModel;
            if ((errorText != null ? !errorText.equals(dataBindingModel_cast.errorText) : dataBindingModel_cast.errorText != null)) {
                dataBinding.setVariable(BR.errorText, this.errorText);
            }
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
        if (!(object instanceof ListErrorItemModel)) return false;
        if (!super.equals(object)) return false;
        ListErrorItemModel that = (ListErrorItemModel) object;
        if (this.errorText != null ? !this.errorText.equals(that.errorText) : that.errorText != null) return false;
        if (this.height != null ? !this.height.equals(that.height) : that.height != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // For base hash S the result is S·31^6 + 31·hash(errorText) + hash(height), with int
        // overflow wrapping; e.g. S = 0, errorText null and height 8 give 8.
        int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        result = result + (errorText != null ? errorText.hashCode() : 0);
        result = 31 * result + (height != null ? height.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ListErrorBindingModel_{errorText=").append(errorText)
                .append(", height=").append(height).append("}")
                .append(super.toString()).toString();
    }

    public final ListErrorItemModel errorText(String errorText) {
        // Typical use chains errorText(text).height(h) and then adds the model; onMutation is what
        // lets debug validation reject either call made after addTo.
        onMutation();
        this.errorText = errorText;
        return this;
    }

    public final ListErrorItemModel height(Integer height) {
        onMutation();
        this.height = height;
        return this;
    }
}
