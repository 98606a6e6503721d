package app.di;

import util.BracketFormatter;

import android.text.SpannableString;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

/**
 * Row for cell_header with a styled title, a view-all visibility flag and a click callback.
 */
public final class HeaderBindingModel
  extends com.airbnb.epoxy.h_2
  implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2>
{
  public SpannableString headerText;
  /**
   * A boxed Boolean, so null is a third state distinct from false. It is passed to the binding as
   * is and compared null-safely.
   */
  public Boolean isViewAllVisible;
  public zb.a_2<rb.d_2> onViewClicked;
  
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
    if (!(paramObject instanceof HeaderBindingModel)) {
      return false;
    }
    if (!super.equals(paramObject)) {
      return false;
    }
    HeaderBindingModel localModel = (HeaderBindingModel)paramObject;
    SpannableString localSpannableString = headerText;
    // Fields are compared in order: text, flag, then callback. The first mismatch returns false.
    if (localSpannableString != null ? !localSpannableString.equals(localModel.headerText) : localModel.headerText != null) {
      return false;
    }
    Boolean localBoolean = isViewAllVisible;
    if (localBoolean != null ? !localBoolean.equals(localModel.isViewAllVisible) : localModel.isViewAllVisible != null) {
      return false;
    }
    zb.a_2<rb.d_2> localFunction = onViewClicked;
    zb.a_2<rb.d_2> localFunction0 = localModel.onViewClicked;
    if (localFunction != null)
    {
      if (localFunction.equals(localFunction0)) {
        return true;
      }
    }
    else if (localFunction0 == null) {
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    int i;
    int j = 0;
    int k = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    SpannableString localSpannableString = headerText;
    if (localSpannableString != null) {
      i = localSpannableString.hashCode();
    } else {
      i = 0;
    }
    // With a base of 1 and field hashes 2, 3 and 4, the result is ((1 + 2) * 31 + 3) * 31 + 4 =
    // 2980.
    i = (k + i) * 31;
    Boolean localBoolean = isViewAllVisible;
    if (localBoolean != null) {
      k = localBoolean.hashCode();
    } else {
      k = 0;
    }
    i = (i + k) * 31;
    zb.a_2<rb.d_2> localFunction0 = onViewClicked;
    k = j;
    if (localFunction0 != null) {
      k = localFunction0.hashCode();
    }
    return i + k;
  }
  
  @Override
  public final int i()
  {
    return R.layout.cell_header;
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
  
  @Override
  public final String toString()
  {
    // The callback is not included in the string output.
    StringBuilder localStringBuilder = BracketFormatter.newBuilder("HeaderBindingModel_{headerText=");
    localStringBuilder.append(headerText);
    localStringBuilder.append(", isViewAllVisible=");
    localStringBuilder.append(isViewAllVisible);
    localStringBuilder.append("}");
    localStringBuilder.append(super.toString());
    return localStringBuilder.toString();
  }
  
  @Override
  public final void y(ViewDataBinding paramViewDataBinding)
  {
    // Variables are bound in the order 10, 14, 24. The first missing one throws, and the later
    // ones stay unset.
    if (!paramViewDataBinding.setVariable(10, headerText))
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("The attribute headerText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      throw new IllegalStateException(localStringBuilder.toString());
    }
    if (!paramViewDataBinding.setVariable(14, isViewAllVisible))
    {
      StringBuilder localStringBuilder = new StringBuilder();
      localStringBuilder.append("The attribute isViewAllVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      throw new IllegalStateException(localStringBuilder.toString());
    }
    if (paramViewDataBinding.setVariable(24, onViewClicked)) {
      return;
    }
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("The attribute onViewClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    throw new IllegalStateException(localStringBuilder.toString());
  }
  
  public final HeaderBindingModel setOnViewClicked(zb.a_2 paramFunction0)
  {
    o();
    onViewClicked = paramFunction0;
    return this;
  }
  
  public final HeaderBindingModel setViewAllVisible(Boolean paramBoolean)
  {
    o();
    isViewAllVisible = paramBoolean;
    return this;
  }
  
  @Override
  public final void z(ViewDataBinding paramViewDataBinding, com.airbnb.epoxy.s_2 paramModel)
  {
    // If the previous model has a different type, there is nothing to compare, so all three
    // variables are rebound.
    if (!(paramModel instanceof HeaderBindingModel))
    {
      y(paramViewDataBinding);
      return;
    }
    HeaderBindingModel localModel = (HeaderBindingModel)paramModel;
    SpannableString localSpannableString = headerText;
    SpannableString localSpannableString1 = localModel.headerText;
    // Each field is compared on its own. Changing only the flag rebinds only variable 14, and text
    // and callback stay as they were.
    if (localSpannableString != null ? !localSpannableString.equals(localSpannableString1) : localSpannableString1 != null) {
      paramViewDataBinding.setVariable(10, headerText);
    }
    Boolean localBoolean = isViewAllVisible;
    Boolean localBoolean1 = localModel.isViewAllVisible;
    if (localBoolean != null ? !localBoolean.equals(localBoolean1) : localBoolean1 != null) {
      paramViewDataBinding.setVariable(14, isViewAllVisible);
    }
    zb.a_2<rb.d_2> localFunction = onViewClicked;
    zb.a_2<rb.d_2> localFunction0 = localModel.onViewClicked;
    if (localFunction != null ? !localFunction.equals(localFunction0) : localFunction0 != null) {
      paramViewDataBinding.setVariable(24, onViewClicked);
    }
  }
}
