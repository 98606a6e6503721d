package app.di;

import util.BracketFormatter;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

/**
 * Row for cell_footer with no bound fields. Two instances differ only by what the superclass
 * compares.
 */
public final class FooterBindingModel
  extends com.airbnb.epoxy.h_2
  implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2>
{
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
    if (!(paramObject instanceof FooterBindingModel)) {
      return false;
    }
    if (!super.equals(paramObject)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    int i = super.hashCode();
    // Four empty slots each multiply by 31 and add 0, so the result is super.hashCode() * 923521.
    // A super hash of 2 gives 1847042, and larger values wrap around in int arithmetic.
    return (((i * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }
  
  @Override
  public final int i()
  {
    return R.layout.cell_footer;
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
  
  public final FooterBindingModel setFooterId()
  {
    l("footer");
    return this;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = BracketFormatter.newBuilder("FooterBindingModel_{}");
    localStringBuilder.append(super.toString());
    return localStringBuilder.toString();
  }
  
  /**
   * There are no fields, so neither a full nor a partial bind changes the view.
   */
  @Override
  public final void y(ViewDataBinding paramViewDataBinding) {}
  
  @Override
  public final void z(ViewDataBinding paramViewDataBinding, com.airbnb.epoxy.s_2 paramModel) {}
}
