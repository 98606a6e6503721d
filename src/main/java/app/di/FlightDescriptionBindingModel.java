/*
 * Builds the list row for the flight description layout from one EmptyLegsItem and a Kotlin
 * callback that takes that item. Both values reach the layout as data binding variables. equals
 * and hashCode cover both, which lets the prebind and postbind checks notice a change made after
 * the model was added through addTo. The two-argument bind compares each field with a previous
 * model of this class and writes only the fields that changed. For any other previous model it
 * falls back to the full bind, which throws on a missing layout variable.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.EmptyLegsItem;

public final class FlightDescriptionBindingModel
  extends com.airbnb.epoxy.DataBindingEpoxyModel
  implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
  /**
   * May be null. equals, hashCode and both bind paths treat two nulls as equal.
   */
  public EmptyLegsItem model;
  /**
   * Kotlin function object invoked with an EmptyLegsItem. It takes part in equals and hashCode, so
   * replacing it changes the model's identity for diffing.
   */
  public kotlin.jvm.functions.Function1<EmptyLegsItem, kotlin.Unit> onEnquireClicked;
  
  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }
  
  @Override
  public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position)
  {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
  
  @Override
  public final void addTo(com.airbnb.epoxy.EpoxyController controller)
  {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
  
  @Override
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FlightDescriptionBindingModel)) {
      return false;
    }
    // The base state is checked before either field, so differing base state makes models unequal
    // regardless of item or callback.
    if (!super.equals(o)) {
      return false;
    }
    FlightDescriptionBindingModel flightDescriptionBindingModel = (FlightDescriptionBindingModel)o;
    EmptyLegsItem currentModel = model;
    if (currentModel != null ? !currentModel.equals(flightDescriptionBindingModel.model) : flightDescriptionBindingModel.model != null) {
      return false;
    }
    kotlin.jvm.functions.Function1<EmptyLegsItem, kotlin.Unit> currentOnEnquireClicked = onEnquireClicked;
    kotlin.jvm.functions.Function1<EmptyLegsItem, kotlin.Unit> otherOnEnquireClicked = flightDescriptionBindingModel.onEnquireClicked;
    if (currentOnEnquireClicked != null)
    {
      if (currentOnEnquireClicked.equals(otherOnEnquireClicked)) {
        return true;
      }
    }
    else if (otherOnEnquireClicked == null) {
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // The hash is built as (base * 31^5 + itemHash) * 31 + callbackHash, with nulls counting as 0.
    // Base 1, item hash 2 and callback hash 3 give (28629151 + 2) * 31 + 3 = 887503746.
    int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
    EmptyLegsItem currentModel = model;
    int nullHash = 0;
    int fieldHash;
    if (currentModel != null) {
      fieldHash = currentModel.hashCode();
    } else {
      fieldHash = 0;
    }
    result = (result + fieldHash) * 31;
    kotlin.jvm.functions.Function1<EmptyLegsItem, kotlin.Unit> currentOnEnquireClicked = onEnquireClicked;
    // The holder is reset to 0 so a null callback contributes nothing.
    fieldHash = nullHash;
    if (currentOnEnquireClicked != null) {
      fieldHash = currentOnEnquireClicked.hashCode();
    }
    return result + fieldHash;
  }
  
  @Override
  public final int getDefaultLayout()
  {
    return R.layout.cell_flight_description;
  }
  
  @Override
  public final com.airbnb.epoxy.EpoxyModel id(long id)
  {
    super.id(id);
    return this;
  }

  @Override
  public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder)
  {
    super.unbind(holder);
  }
  
  /**
   * Calls onMutation before the write so a change after the model was added can be detected.
   */
  public final FlightDescriptionBindingModel setModel(EmptyLegsItem model)
  {
    onMutation();
    this.model = model;
    return this;
  }
  
  /**
   * Takes a raw Function1, so the argument's type parameters are not checked at compile time.
   */
  public final FlightDescriptionBindingModel setOnEnquireClicked(kotlin.jvm.functions.Function1 onEnquireClicked)
  {
    onMutation();
    this.onEnquireClicked = onEnquireClicked;
    return this;
  }
  
  @Override
  public final String toString()
  {
    // Only the item is printed; the callback is left out of the text.
    StringBuilder builder = new StringBuilder("FlightDescriptionBindingModel_{model=");
    builder.append(model);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding)
  {
    // The item is bound before the callback. A layout without BR.model throws here, and the
    // callback is then never set.
    if (!viewDataBinding.setVariable(BR.model, model))
    {
      StringBuilder builder = new StringBuilder();
      builder.append("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      throw new IllegalStateException(builder.toString());
    }
    if (viewDataBinding.setVariable(BR.onEnquireClicked, onEnquireClicked)) {
      return;
    }
    StringBuilder builder = new StringBuilder();
    builder.append("The attribute onEnquireClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    throw new IllegalStateException(builder.toString());
  }
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel)
  {
    // If the previous model is of a different type, the full bind in setDataBindingVariables(binding) runs instead of a diff.
    if (!(previousModel instanceof FlightDescriptionBindingModel))
    {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    FlightDescriptionBindingModel flightDescriptionBindingModel = (FlightDescriptionBindingModel)previousModel;
    EmptyLegsItem currentModel = model;
    // Each field is compared separately. A new callback with the same item rebinds only
    // BR.onEnquireClicked.
    if (currentModel != null ? !currentModel.equals(flightDescriptionBindingModel.model) : flightDescriptionBindingModel.model != null) {
      viewDataBinding.setVariable(BR.model, model);
    }
    kotlin.jvm.functions.Function1<EmptyLegsItem, kotlin.Unit> currentOnEnquireClicked = onEnquireClicked;
    kotlin.jvm.functions.Function1<EmptyLegsItem, kotlin.Unit> previousOnEnquireClicked = flightDescriptionBindingModel.onEnquireClicked;
    if (currentOnEnquireClicked != null ? !currentOnEnquireClicked.equals(previousOnEnquireClicked) : previousOnEnquireClicked != null) {
      viewDataBinding.setVariable(BR.onEnquireClicked, onEnquireClicked);
    }
  }
}
