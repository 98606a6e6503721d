/*
 * An Epoxy data-binding row for the cell_prepare_trip layout that shows a title, a description and
 * an image URL. The chained setters record each value after onMutation, setPrepareTrip gives the
 * row a fixed id, and addTo places it in a controller. A fresh view gets all three strings through
 * setDataBindingVariables(binding), plus onItemClickedP, which is always set to null. A view with
 * a previous model of this type gets only the strings that changed. equals, hashCode and toString
 * all use description, title and imageUrl in that order, and hashCode keeps an extra zero slot for
 * onItemClickedP.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;

public final class PrepareTripModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
    /**
     * All three fields are public, so direct writes skip onMutation; only the setters go through
     * it.
     */
    public String description;
    public String imageUrl;
    public String title;

    /**
     * Each setter calls onMutation() before the assignment and returns this for chaining.
     */
    public final PrepareTripModel setDescription(String description) {
        this.onMutation();
        this.description = description;
        return this;
    }

    public final PrepareTripModel setImageUrl(String imageUrl) {
        this.onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    /**
     * setTitle follows the same pattern; a null title is stored and later bound as null to
     * BR.title.
     */
    public final PrepareTripModel setTitle(String title) {
        this.onMutation();
        this.title = title;
        return this;
    }

    @Override
    public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Epoxy compares the current state, including all three strings, with the state when the
        // model was added, and throws on a difference.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public final void handlePostBind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Same check after the bind, which catches a change made during it.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public final void addTo(final com.airbnb.epoxy.EpoxyController controller) {
        // The order is super.addTo, then addWithDebugValidation(controller).
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrepareTripModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final PrepareTripModel prepareTripModel = (PrepareTripModel)o;
        prepareTripModel.getClass();
        String description;
        // The order is description, title, imageUrl; each check is null-safe and returns false at
        // the first mismatch.
        if ((description = this.description) != null) {
            if (!description.equals(prepareTripModel.description)) {
                return false;
            }
        }
        else if (prepareTripModel.description != null) {
            return false;
        }
        // title is compared before imageUrl even though it is declared after it, and hashCode
        // follows this same order.
        final String title = this.title;
        if (title != null) {
            if (!title.equals(prepareTripModel.title)) {
                return false;
            }
        }
        else if (prepareTripModel.title != null) {
            return false;
        }
        final String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            if (!imageUrl.equals(prepareTripModel.imageUrl)) {
                return false;
            }
        }
        else if (prepareTripModel.imageUrl != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields in the same order as equals, with null as 0. With all
        // fields null the result is baseHash * 29791, which is 31 cubed.
        final int baseHash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
        final String description = this.description;
        int descriptionHash;
        if (description != null) {
            descriptionHash = description.hashCode();
        }
        else {
            descriptionHash = 0;
        }
        final String title = this.title;
        int titleHash;
        if (title != null) {
            titleHash = title.hashCode();
        }
        else {
            titleHash = 0;
        }
        // For description "a" (hash 97) and the other fields null, the result is (baseHash + 97) *
        // 29791. With imageUrl "a" alone, the result is baseHash * 29791 + 97 * 31, which is
        // baseHash * 29791 + 3007.
        final String imageUrl = this.imageUrl;
        int imageUrlHash = 0;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        // the unset onItemClickedP variable adds 0
        return (((baseHash + descriptionHash) * 31 + titleHash) * 31 + imageUrlHash) * 31 + 0;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("PrepareTripBindingModel_{description=");
        builder.append(this.description);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append("}");
        builder.append(super.toString());
        // Only the three strings are listed; onItemClickedP does not appear in the text.
        return builder.toString();
    }

    @Override
    public final void unbind(final com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
    }

    @Override
    public final void setDataBindingVariables(final ViewDataBinding viewDataBinding) {
        // Binds BR.description, BR.title, BR.imageUrl and BR.onItemClickedP in order. The first variable missing from the layout is
        // reported with IllegalStateException, and later ones are not tried.
        if (viewDataBinding.setVariable(BR.description, this.description)) {
            if (viewDataBinding.setVariable(BR.title, this.title)) {
                if (viewDataBinding.setVariable(BR.imageUrl, this.imageUrl)) {
                    // onItemClickedP is always bound as null
                    if (viewDataBinding.setVariable(BR.onItemClickedP, null)) {
                        // Reached only when the layout accepted all four variables.
                        return;
                    }
                    throw new IllegalStateException("The attribute onItemClickedP was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
                else {
                    throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
                }
            }
            else {
                throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        else {
            throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    public final void setDataBindingVariables(final ViewDataBinding viewDataBinding, final com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof PrepareTripModel)) {
            // No previous PrepareTripModel, including null, means every variable is set and
            // checked, onItemClickedP included.
            this.setDataBindingVariables(viewDataBinding);
            return;
        }
        final PrepareTripModel prepareTripModel = (PrepareTripModel)previousModel;
        final String description = this.description;
        // only rebind variables that differ from the previously bound model
        bindDescription: {
            // Equal or both-null descriptions break out and keep the bound text.
            if (description != null) {
                if (description.equals(prepareTripModel.description)) {
                    break bindDescription;
                }
            }
            else if (prepareTripModel.description == null) {
                break bindDescription;
            }
            viewDataBinding.setVariable(BR.description, this.description);
        }
        final String title = this.title;
        bindTitle: {
            // title uses the same rule: only a changed value, or a switch between null and
            // non-null, is written.
            if (title != null) {
                if (title.equals(prepareTripModel.title)) {
                    break bindTitle;
                }
            }
            else if (prepareTripModel.title == null) {
                break bindTitle;
            }
            viewDataBinding.setVariable(BR.title, this.title);
        }
        // onItemClickedP is never rebound here. setDataBindingVariables(binding) always binds it as null, so it cannot differ
        // from the previous model.
        final String imageUrl = this.imageUrl;
        // imageUrl comes last, so an unchanged value can end the method by returning.
        if (imageUrl != null) {
            if (imageUrl.equals(prepareTripModel.imageUrl)) {
                return;
            }
        }
        else if (prepareTripModel.imageUrl == null) {
            return;
        }
        // Written only when the URL differs from the previous model's.
        viewDataBinding.setVariable(BR.imageUrl, this.imageUrl);
    }

    /**
     * Passes the fixed text "Prepare Trip" to id() and returns this.
     */
    public final PrepareTripModel setPrepareTrip() {
        // Every model built with setPrepareTrip shares this id, so Epoxy treats them as one item
        // when diffing.
        this.id("Prepare Trip");
        return this;
    }

    @Override
    public final int getDefaultLayout() {
        // The layout must declare description, title, imageUrl and onItemClickedP, or the full
        // bind throws.
        return R.layout.cell_prepare_trip;
    }

    @Override
    public final com.airbnb.epoxy.EpoxyModel id(final long id) {
        // Returns the same instance that super.id updated.
        super.id(id);
        return this;
    }
}
