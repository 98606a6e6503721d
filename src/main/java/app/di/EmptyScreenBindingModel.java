/*
 * Describes one list row whose layout receives a single text value through data binding, for a
 * list built with Epoxy. A controller takes the model through addTo, and the prebind and postbind
 * hooks then check that its hashed state has not moved. The message setter calls onMutation first,
 * so a late change can be caught. On a rebind, the two-argument setDataBindingVariables pushes the
 * text only when it differs from an earlier model of this class, and runs the full bind for any
 * other previous model.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;

/**
 * Data-binding row for cell_empty_screen with a single message field. equals, hashCode and the
 * partial rebind in setDataBindingVariables(binding, previousModel) all depend on that one field.
 */
public final class EmptyScreenBindingModel
  extends com.airbnb.epoxy.DataBindingEpoxyModel
  implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
  /**
   * Read by equals, hashCode, toString and both bind paths. Null is allowed and compared as a
   * value, so two null messages count as equal.
   */
  public String message;
  
  public final EmptyScreenBindingModel message(String message)
  {
    // onMutation runs before the write so Epoxy's debug checks can detect a change to a model
    // already handed to a controller.
    onMutation();
    this.message = message;
    return this;
  }
  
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
  public final boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof EmptyScreenBindingModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    String currentMessage = message;
    // The parameter is reused to hold the other model's message, so from here the null checks
    // compare the two messages, not the two models.
    other = ((EmptyScreenBindingModel)other).message;
    if (currentMessage != null)
    {
      if (currentMessage.equals(other)) {
        return true;
      }
    }
    else if (other == null) {
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    int messageHash = 0;
    // The base hash is scaled by 31 to the fifth before the message hash is added. A base of 1 and
    // a message hash of 5 give 28629156, and int overflow wraps for larger values.
    int baseHash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
    String currentMessage = message;
    if (currentMessage != null) {
      messageHash = currentMessage.hashCode();
    }
    return baseHash + messageHash;
  }
  
  @Override
  public final int getDefaultLayout()
  {
    return R.layout.cell_empty_screen;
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
  
  public final EmptyScreenBindingModel emptyId()
  {
    // Every instance gets the same id from this fixed string, so diffing across rebuilds treats
    // each new empty row as the same item.
    id("empty");
    return this;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("EmptyScreenBindingModel_{message=");
    builder.append(message);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding)
  {
    if (viewDataBinding.setVariable(BR.message, message)) {
      return;
    }
    throw new IllegalStateException("The attribute message was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel)
  {
    if (!(previousModel instanceof EmptyScreenBindingModel))
    {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    EmptyScreenBindingModel emptyScreenBindingModel = (EmptyScreenBindingModel)previousModel;
    String currentMessage = message;
    String previousMessage = emptyScreenBindingModel.message;
    // Nothing is written when both messages are null or equal, which leaves the binding's current
    // value in place.
    if (currentMessage != null ? !currentMessage.equals(previousMessage) : previousMessage != null) {
      viewDataBinding.setVariable(BR.message, message);
    }
  }
}
