package app.di;

import util.BracketFormatter;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

/**
 * Data-binding row for cell_empty_screen with a single message field. equals, hashCode and the
 * partial rebind in z all depend on that one field.
 */
public final class EmptyScreenBindingModel
  extends com.airbnb.epoxy.h_2
  implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2>
{
  public String message;
  
  public final EmptyScreenBindingModel setMessage(String paramString)
  {
    o();
    message = paramString;
    return this;
  }
  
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
    if (!(paramObject instanceof EmptyScreenBindingModel)) {
      return false;
    }
    if (!super.equals(paramObject)) {
      return false;
    }
    String str = message;
    paramObject = ((EmptyScreenBindingModel)paramObject).message;
    if (str != null)
    {
      if (str.equals(paramObject)) {
        return true;
      }
    }
    else if (paramObject == null) {
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    int j = 0;
    // The message hash is added last, and a null message adds 0. This matches equals, which treats
    // two null messages as equal.
    int k = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    String str = message;
    if (str != null) {
      j = str.hashCode();
    }
    return k + j;
  }
  
  @Override
  public final int i()
  {
    return R.layout.cell_empty_screen;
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
  
  public final EmptyScreenBindingModel setEmptyId()
  {
    l("empty");
    return this;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = BracketFormatter.newBuilder("EmptyScreenBindingModel_{message=");
    localStringBuilder.append(message);
    localStringBuilder.append("}");
    localStringBuilder.append(super.toString());
    return localStringBuilder.toString();
  }
  
  @Override
  public final void y(ViewDataBinding paramViewDataBinding)
  {
    // setVariable returns false when the layout has no variable with this id. That case becomes an
    // IllegalStateException instead of leaving the view unbound.
    if (paramViewDataBinding.setVariable(15, message)) {
      return;
    }
    throw new IllegalStateException("The attribute message was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  
  @Override
  public final void z(ViewDataBinding paramViewDataBinding, com.airbnb.epoxy.s_2 paramModel)
  {
    // A previous model of another type gives nothing to compare against, so every variable is
    // bound again.
    if (!(paramModel instanceof EmptyScreenBindingModel))
    {
      y(paramViewDataBinding);
      return;
    }
    EmptyScreenBindingModel localModel = (EmptyScreenBindingModel)paramModel;
    String str = message;
    String str1 = localModel.message;
    // Only a changed message is pushed, so an equal or still-null message leaves the view
    // untouched.
    if (str != null ? !str.equals(str1) : str1 != null) {
      paramViewDataBinding.setVariable(15, message);
    }
  }
}
