/*
 * Describes one list item that feeds a click listener, a description and an image URL into the
 * cell_destination layout through data binding. Each setter calls onMutation before it writes, and
 * the pre- and post-bind hooks check that the model's state has not changed since it was added to
 * a controller. equals and hashCode cover all three fields, so the list diff sees any change to
 * them. When the previous model for a row is also a DestinationBindingModel, the two-argument
 * setDataBindingVariables pushes only the variables that differ.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;
import com.mm.montyjets.BR;
import com.mm.montyjets.R;

/**
 * A Databinding model that uses a generated Binding class for the view with the given layout.
 */
public final class DestinationBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Compared with equals during diffing and incremental binding, so a new listener instance on
   * each build counts as a change and rebinds that variable.
   */
  public View.OnClickListener onItemClicked;

  public String description;

  public String imageUrl;

  @Override
  public final int getDefaultLayout() {
    return R.layout.cell_destination;
  }

  public final DestinationBindingModel setOnItemClicked(
      View.OnClickListener onItemClicked) {
    // onMutation runs before the assignment so the framework can reject changes to a model that is
    // already added to a controller.
    onMutation();
    this.onItemClicked = onItemClicked;
    return this;
  }

  public final DestinationBindingModel setDescription(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public final DestinationBindingModel setImageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Every model set up through this method gets the same id, so diffing treats them as the same
   * item.
   */
  public final DestinationBindingModel withDestinationId() {
    id("Destination");
    return this;
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Compares the current state with the state recorded when the model was added, and reports the
    // bound position if it changed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, which the pre- and post-bind checks compare against
    // later.
    addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DestinationBindingModel)) return false;
    if (!super.equals(o)) return false;
    DestinationBindingModel that = (DestinationBindingModel) o;
    if (onItemClicked != null ? !onItemClicked.equals(that.onItemClicked) : that.onItemClicked != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Multiplies the parent hash by 31 five times, then adds each field and multiplies again. With
    // all three fields null the result is super.hashCode() times 31 to the seventh power, with int
    // overflow wrapping.
    int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
    result = (result + (onItemClicked != null ? onItemClicked.hashCode() : 0)) * 31;
    result = (result + (description != null ? description.hashCode() : 0)) * 31;
    return result + (imageUrl != null ? imageUrl.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return new StringBuilder("DestinationBindingModel_{onItemClicked=").append(onItemClicked)
        .append(", description=").append(description)
        .append(", imageUrl=").append(imageUrl).append("}").append(super.toString()).toString();
  }

  @Override
  public final EpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public final void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // Only delegates to the parent, so no variables are cleared here.
    super.unbind(holder);
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding) {
    // BR.onItemClicked, BR.description and BR.imageUrl must stay the same here and in the incremental overload below. A layout
    // without one of these variables fails here with IllegalStateException.
    if (!binding.setVariable(BR.onItemClicked, onItemClicked)) {
      throw new IllegalStateException("The attribute onItemClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.description, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.imageUrl, imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A null previous model or one of another type falls back to a full bind, which also checks
    // that the layout declares each variable.
    if (!(previousModel instanceof DestinationBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    DestinationBindingModel that = (DestinationBindingModel) previousModel;
    // The incremental path ignores setVariable's result, so a missing layout variable is only
    // reported on a full bind.
    if (onItemClicked != null ? !onItemClicked.equals(that.onItemClicked) : that.onItemClicked != null) {
      binding.setVariable(BR.onItemClicked, onItemClicked);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      binding.setVariable(BR.description, description);
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      binding.setVariable(BR.imageUrl, imageUrl);
    }
  }
}
