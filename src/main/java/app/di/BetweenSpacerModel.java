/*
 * An Epoxy data-binding row that inflates the cell_between_spacer layout and carries no data of
 * its own. Epoxy calls addTo when the model is placed in a controller, calls handlePreBind and
 * handlePostBind around each bind, and calls the setDataBindingVariables pair to fill the layout,
 * which here set nothing. Equality and hashing rest only on the superclass state, such as the id.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

public final class BetweenSpacerModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Throws through Epoxy if the model's state differs from what it was when the model was
        // added to the controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(final com.airbnb.epoxy.EpoxyController controller) {
        // super.addTo comes before addWithDebugValidation(controller).
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BetweenSpacerModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ((BetweenSpacerModel)o).getClass();
        // There are no fields of its own to compare, so agreement from super.equals decides.
        return true;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("BetweenSpacerBindingModel_{}");
        builder.append(super.toString());
        return builder.toString();
    }

    @Override
    public final void unbind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    // the spacer layout has no data variables
    @Override
    public final void setDataBindingVariables(final ViewDataBinding viewDataBinding) {
    }

    @Override
    public final void setDataBindingVariables(final ViewDataBinding viewDataBinding, final com.airbnb.epoxy.EpoxyModel previousModel) {
        // setDataBindingVariables(binding) binds nothing, so neither branch has anything to rebind.
        if (!(previousModel instanceof BetweenSpacerModel)) {
            return;
        }
        final BetweenSpacerModel betweenSpacerModel = (BetweenSpacerModel)previousModel;
    }

    @Override
    public final int hashCode() {
        // Each + 0 fills a slot with no value, so the result is super.hashCode() * 31^4; for
        // example, a super hash of 1 gives 923521.
        return (((super.hashCode() * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    @Override
    public final int getDefaultLayout() {
        return R.layout.cell_between_spacer;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(final long id) {
        // Returns the same instance that super.id updated.
        super.id(id);
        return this;
    }
}
