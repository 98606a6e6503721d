/*
 * An Epoxy data-binding row for the cell_no_empty_leg layout that shows a description and an image
 * URL. The chained setters call onMutation before writing, setNextTrip gives the row a fixed id,
 * and addTo registers the model with a controller. When Epoxy binds,
 * setDataBindingVariables(binding) writes both layout variables and throws if either is missing.
 * The two-argument form compares with the previous model and rewrites only the variables whose
 * values changed. equals and hashCode both cover description and then imageUrl, which keeps
 * Epoxy's diffing and its change checks in step with what is shown.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;

public final class NoEmptyLegModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * description and imageUrl are public, so a direct assignment skips the onMutation call that
     * the setters make.
     */
    public String description;
    public String imageUrl;

    /**
     * Calls onMutation() before assigning, then returns this so setters can be chained.
     */
    public final NoEmptyLegModel setDescription(String description) {
        this.onMutation();
        this.description = description;
        return this;
    }

    public final NoEmptyLegModel setImageUrl(String imageUrl) {
        this.onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Throws through Epoxy if the model's state, including description and imageUrl, changed
        // since the model was added to the controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // The same check after binding catches a change made while the layout variables were being
        // set.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(final com.airbnb.epoxy.EpoxyController controller) {
        // super.addTo runs before addWithDebugValidation(controller); keep that order.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NoEmptyLegModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final NoEmptyLegModel noEmptyLegModel = (NoEmptyLegModel)o;
        noEmptyLegModel.getClass();
        String description;
        // Fields are compared description first, then imageUrl, each null-safe; a null only equals
        // a null.
        if ((description = this.description) != null) {
            if (!description.equals(noEmptyLegModel.description)) {
                return false;
            }
        }
        else if (noEmptyLegModel.description != null) {
            return false;
        }
        final String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            if (!imageUrl.equals(noEmptyLegModel.imageUrl)) {
                return false;
            }
        }
        else if (noEmptyLegModel.imageUrl != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the same order that equals compares them, and a null adds 0. With both
        // fields null, the result is just baseHash.
        final int baseHash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        final String description = this.description;
        int descriptionHash;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        else {
            descriptionHash = 0;
        }
        final String imageUrl = this.imageUrl;
        int imageUrlHash = 0;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        // For description null and imageUrl "a" (hash 97), the result is baseHash * 31 + 97.
        // Moving "a" into description gives (baseHash + 97) * 31 instead, so the two fields are
        // not interchangeable.
        return (baseHash + descriptionHash) * 31 + imageUrlHash;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("NoEmptyLegBindingModel_{description=");
        builder.append(this.description);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append("}");
        builder.append(super.toString());
        // Both fields appear before the superclass's own text; for example, description=null,
        // imageUrl=null}.
        return builder.toString();
    }

    @Override
    public final void unbind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void setDataBindingVariables(final ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout lacks the variable, and that becomes an
        // IllegalStateException. BR.description and BR.imageUrl must match the ids used in setDataBindingVariables(binding, previousModel).
        if (viewDataBinding.setVariable(BR.description, this.description)) {
            if (viewDataBinding.setVariable(BR.imageUrl, this.imageUrl)) {
                return;
            }
            throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        else {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(final ViewDataBinding viewDataBinding, final com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof NoEmptyLegModel)) {
            // A null or different-type previous model leaves nothing to diff against, so both
            // variables are set and checked.
            this.setDataBindingVariables(viewDataBinding);
            return;
        }
        final NoEmptyLegModel noEmptyLegModel = (NoEmptyLegModel)previousModel;
        final String description = this.description;
        // only rebind variables that differ from the previously bound model
        bindDescription: {
            // Two nulls, or equal strings, break out of the block and keep the bound text.
            if (description != null) {
                if (description.equals(noEmptyLegModel.description)) {
                    break bindDescription;
                }
            }
            else if (noEmptyLegModel.description == null) {
                break bindDescription;
            }
            viewDataBinding.setVariable(BR.description, this.description);
        }
        final String imageUrl = this.imageUrl;
        // imageUrl is handled last, so an unchanged value can simply return.
        if (imageUrl != null) {
            if (imageUrl.equals(noEmptyLegModel.imageUrl)) {
                return;
            }
        }
        else if (noEmptyLegModel.imageUrl == null) {
            return;
        }
        viewDataBinding.setVariable(BR.imageUrl, this.imageUrl);
    }

    /**
     * Passes the fixed text "Next Trip" to id() and returns this for chaining.
     */
    public final NoEmptyLegModel setNextTrip() {
        // Every model built with setNextTrip shares this id, so Epoxy treats them as the same item
        // when diffing.
        this.id("Next Trip");
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        // Layout inflated for this row; both bound variables must exist in it.
        return R.layout.cell_no_empty_leg;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(final long id) {
        // Returns the same instance that super.id updated.
        super.id(id);
        return this;
    }
}
