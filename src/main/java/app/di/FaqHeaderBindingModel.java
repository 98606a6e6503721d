/*
 * Builds the list row for the FAQ header layout, passing FAQ data and a wrapped click listener to
 * data binding. Both setters call onMutation before writing. addTo hands the model to the
 * controller with debug validation, and the bind hooks then check that the hashed state has not
 * changed. A full bind sets both variables and throws if the layout lacks either one. A rebind
 * against an earlier model of this class writes only the variables whose values differ.
 */
package app.di;

import com.airbnb.epoxy.OnModelClickListener;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.FaqsResponse;

/**
 * Row for cell_faq_header carrying FAQ data and a click listener. Both fields take part in equals,
 * hashCode and the diff in setDataBindingVariables(binding, previousModel).
 */
public final class FaqHeaderBindingModel
  extends com.airbnb.epoxy.DataBindingEpoxyModel
  implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
  /**
   * Holds the wrapper built by the clickListener setter, not the listener passed in, so equality
   * and hashing go through the wrapper's own equals and hashCode.
   */
  public com.airbnb.epoxy.WrappedEpoxyModelClickListener clickListener;
  public FaqsResponse faqData;
  
  public final FaqHeaderBindingModel clickListener(OnModelClickListener<FaqHeaderBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> clickListener)
  {
    onMutation();
    // A new wrapper is made on each call, so the stored value is a fresh object rather than the
    // caller's listener.
    this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<>(clickListener);
    return this;
  }
  
  public final FaqHeaderBindingModel faqData(FaqsResponse faqData)
  {
    onMutation();
    this.faqData = faqData;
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
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FaqHeaderBindingModel)) {
      return false;
    }
    // The base comparison runs before the fields, so models that differ in base state are unequal
    // whatever their FAQ data.
    if (!super.equals(o)) {
      return false;
    }
    FaqHeaderBindingModel faqHeaderBindingModel = (FaqHeaderBindingModel)o;
    FaqsResponse currentFaqData = faqData;
    // Two null values match here, while one null and one non-null do not.
    if (currentFaqData != null ? !currentFaqData.equals(faqHeaderBindingModel.faqData) : faqHeaderBindingModel.faqData != null) {
      return false;
    }
    com.airbnb.epoxy.WrappedEpoxyModelClickListener currentClickListener = clickListener;
    com.airbnb.epoxy.WrappedEpoxyModelClickListener otherClickListener = faqHeaderBindingModel.clickListener;
    if (currentClickListener != null)
    {
      if (currentClickListener.equals(otherClickListener)) {
        return true;
      }
    }
    else if (otherClickListener == null) {
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    int fieldHash;
    int nullHash = 0;
    int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
    FaqsResponse currentFaqData = faqData;
    if (currentFaqData != null) {
      fieldHash = currentFaqData.hashCode();
    } else {
      fieldHash = 0;
    }
    // Fields are folded in declaration order, with null counting as 0. For a base B the result is
    // (B + faqHash) * 31 + listenerHash, so base 1 with hashes 2 and 3 gives 96.
    result = (result + fieldHash) * 31;
    com.airbnb.epoxy.WrappedEpoxyModelClickListener currentClickListener = clickListener;
    fieldHash = nullHash;
    if (currentClickListener != null) {
      fieldHash = currentClickListener.hashCode();
    }
    return result + fieldHash;
  }
  
  @Override
  public final int getDefaultLayout()
  {
    return R.layout.cell_faq_header;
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
  
  public final FaqHeaderBindingModel setFaqId()
  {
    // The fixed string gives every FAQ header the same id, so the diff matches a new header to the
    // old one as the same item.
    id("faq");
    return this;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("FaqHeaderBindingModel_{faqData=");
    builder.append(faqData);
    builder.append(", clickListener=");
    builder.append(clickListener);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding)
  {
    // faqData is set first. If the layout lacks it, the exception fires before clickListener is
    // tried, so the listener is left unset.
    if (viewDataBinding.setVariable(BR.faqData, faqData))
    {
      if (viewDataBinding.setVariable(BR.clickListener, clickListener)) {
        return;
      }
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    throw new IllegalStateException("The attribute faqData was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel)
  {
    // A previous model of another class, or null, fails this test and gets the full bind, which
    // also checks that both variables exist.
    if (!(previousModel instanceof FaqHeaderBindingModel))
    {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    FaqHeaderBindingModel faqHeaderBindingModel = (FaqHeaderBindingModel)previousModel;
    FaqsResponse currentFaqData = faqData;
    if (currentFaqData != null ? !currentFaqData.equals(faqHeaderBindingModel.faqData) : faqHeaderBindingModel.faqData != null) {
      // BR.faqData and BR.clickListener must match the ones used in setDataBindingVariables(binding), or a partial rebind would write a different
      // variable than a full bind.
      viewDataBinding.setVariable(BR.faqData, faqData);
    }
    com.airbnb.epoxy.WrappedEpoxyModelClickListener currentClickListener = clickListener;
    com.airbnb.epoxy.WrappedEpoxyModelClickListener previousClickListener = faqHeaderBindingModel.clickListener;
    // The setVariable result is not checked on this path; only the full bind throws for a missing
    // variable.
    if (currentClickListener != null ? !currentClickListener.equals(previousClickListener) : previousClickListener != null) {
      viewDataBinding.setVariable(BR.clickListener, clickListener);
    }
  }
}
