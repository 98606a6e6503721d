package app.di;

import util.BracketFormatter;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.EmptyLegsItem;

/**
 * Row for cell_flight_description showing one EmptyLegsItem and an enquire callback that takes
 * that item.
 */
public final class FlightDescriptionBindingModel
  extends com.airbnb.epoxy.h_2
  implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2>
{
  public EmptyLegsItem model;
  public zb.l_2<EmptyLegsItem, rb.d_2> onEnquireClicked;
  
  @Override
  public final void a(Object paramObject, int paramInt)
  {
    paramObject = (com.airbnb.epoxy.h_2.a_2)paramObject;
    s(paramInt, "The model was changed between being added to the controller and being bound.");
  }
  
  @Override
  public final void b(int paramInt, Object paramObject)
  {
    paramObject = (com.airbnb.epoxy.h_2.a_2)paramObject;
    s(paramInt, "The model was changed during the bind call.");
  }
  
  @Override
  public final void c(com.airbnb.epoxy.n_2 paramController)
  {
    paramController.addInternal(this);
    d(paramController);
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    if (!(paramObject instanceof FlightDescriptionBindingModel)) {
      return false;
    }
    if (!super.equals(paramObject)) {
      return false;
    }
    FlightDescriptionBindingModel localModel = (FlightDescriptionBindingModel)paramObject;
    EmptyLegsItem localEmptyLegsItem = model;
    // Items are compared with their own equals, and a null model equals only another null model.
    if (localEmptyLegsItem != null ? !localEmptyLegsItem.equals(localModel.model) : localModel.model != null) {
      return false;
    }
    zb.l_2<EmptyLegsItem, rb.d_2> localFunction = onEnquireClicked;
    zb.l_2<EmptyLegsItem, rb.d_2> localFunction1 = localModel.onEnquireClicked;
    if (localFunction != null)
    {
      if (localFunction.equals(localFunction1)) {
        return true;
      }
    }
    else if (localFunction1 == null) {
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    int i = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    EmptyLegsItem localEmptyLegsItem = model;
    int j = 0;
    int k;
    if (localEmptyLegsItem != null) {
      k = localEmptyLegsItem.hashCode();
    } else {
      k = 0;
    }
    // With a base of 10, a model hash of 2 and a callback hash of 3, the result is (10 + 2) * 31 +
    // 3 = 375. The int arithmetic wraps silently on overflow.
    i = (i + k) * 31;
    zb.l_2<EmptyLegsItem, rb.d_2> localFunction1 = onEnquireClicked;
    k = j;
    if (localFunction1 != null) {
      k = localFunction1.hashCode();
    }
    return i + k;
  }
  
  @Override
  public final int i()
  {
    return R.layout.cell_flight_description;
  }
  
  @Override
  public final com.airbnb.epoxy.s_2 k(long paramLong)
  {
    super.k(paramLong);
    return this;
  }
  
  @Override
  public final void r(Object paramObject)
  {
    super.A((com.airbnb.epoxy.h_2.a_2)paramObject);
  }
  
  @Override
  public final void r(com.airbnb.epoxy.q_2 paramHolder)
  {
    super.A((com.airbnb.epoxy.h_2.a_2)paramHolder);
  }
  
  public final FlightDescriptionBindingModel setModel(EmptyLegsItem paramEmptyLegsItem)
  {
    o();
    model = paramEmptyLegsItem;
    return this;
  }
  
  public final FlightDescriptionBindingModel setOnEnquireClicked(zb.l_2 paramFunction1)
  {
    o();
    onEnquireClicked = paramFunction1;
    return this;
  }
  
  @Override
  public final String toString()
  {
    // The callback is left out of the string. Two models that differ only in onEnquireClicked
    // print the same while still comparing unequal.
    StringBuilder localStringBuilder = BracketFormatter.newBuilder("FlightDescriptionBindingModel_{model=");
    localStringBuilder.append(model);
    localStringBuilder.append("}");
    localStringBuilder.append(super.toString());
    return localStringBuilder.toString();
  }
  
  @Override
  public final void y(ViewDataBinding paramViewDataBinding)
  {
    // The model variable is checked first, so a layout missing it fails before the callback is
    // bound.
    if (!paramViewDataBinding.setVariable(16, model))
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      throw new IllegalStateException(localStringBuilder.toString());
    }
    if (paramViewDataBinding.setVariable(21, onEnquireClicked)) {
      return;
    }
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("The attribute onEnquireClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    throw new IllegalStateException(localStringBuilder.toString());
  }
  
  @Override
  public final void z(ViewDataBinding paramViewDataBinding, com.airbnb.epoxy.s_2 paramModel)
  {
    // If the previous model is of a different type, the full bind in y runs instead of a diff.
    if (!(paramModel instanceof FlightDescriptionBindingModel))
    {
      y(paramViewDataBinding);
      return;
    }
    FlightDescriptionBindingModel localModel = (FlightDescriptionBindingModel)paramModel;
    EmptyLegsItem localEmptyLegsItem = model;
    // Each field is compared separately. A new callback with the same item rebinds only variable
    // 21.
    if (localEmptyLegsItem != null ? !localEmptyLegsItem.equals(localModel.model) : localModel.model != null) {
      paramViewDataBinding.setVariable(16, model);
    }
    zb.l_2<EmptyLegsItem, rb.d_2> localFunction = onEnquireClicked;
    zb.l_2<EmptyLegsItem, rb.d_2> localFunction1 = localModel.onEnquireClicked;
    if (localFunction != null ? !localFunction.equals(localFunction1) : localFunction1 != null) {
      paramViewDataBinding.setVariable(21, onEnquireClicked);
    }
  }
}
