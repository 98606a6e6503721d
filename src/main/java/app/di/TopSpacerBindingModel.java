/*
 * Describes a list row with no data of its own: it only picks the cell_top_spacer layout and binds
 * no variables. Both bind methods therefore do nothing, and equality rests wholly on the
 * superclass. The setTopSpacerId helper gives the row a fixed id. Like the other row models, it
 * takes part in Epoxy's debug checks between addTo and bind.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

public final class TopSpacerBindingModel
    extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    }

    @Override
    public final void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
        // With no fields there is nothing to compare, so a previous spacer or any other model
        // leaves the binding untouched.
        if (previousModel instanceof TopSpacerBindingModel) {
            TopSpacerBindingModel topSpacerBindingModel = (TopSpacerBindingModel) previousModel;
            return;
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
        if (!(other instanceof TopSpacerBindingModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        TopSpacerBindingModel topSpacerBindingModel = (TopSpacerBindingModel) other;
        topSpacerBindingModel.getClass();
        return true;
    }

    @Override
    public final int hashCode() {
        // Each of the four steps multiplies by 31 and adds 0, so the result is the superclass hash
        // times 31^4; a base of 1 gives 923521.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TopSpacerBindingModel_{}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.cell_top_spacer;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    public final TopSpacerBindingModel setTopSpacerId() {
        // Every spacer given this id shares it, so a controller can hold one such row unless the
        // others use id(long).
        id("top Spacer");
        return this;
    }
}
