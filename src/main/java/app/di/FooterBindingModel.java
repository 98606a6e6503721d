/*
 * Builds a list row for the footer layout that carries no data, so neither bind method sets any
 * variable. Its identity for equals and hashCode comes only from the base model, and setFooterId
 * gives all footers one fixed id.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;

public final class FooterBindingModel
  extends com.airbnb.epoxy.DataBindingEpoxyModel
  implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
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
    if (!(o instanceof FooterBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // With no fields of its own, equality reduces to the type check and the base comparison.
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    int superHash = super.hashCode();
    // Each + 0 adds nothing, so the result is superHash times 31 to the fourth. A base hash of 2
    // gives 1847042, and int overflow wraps for larger values.
    return (((superHash * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0;
  }
  
  @Override
  public final int getDefaultLayout()
  {
    return R.layout.cell_footer;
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
  
  public final FooterBindingModel setFooterId()
  {
    id("footer");
    return this;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("FooterBindingModel_{}");
    builder.append(super.toString());
    return builder.toString();
  }
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding) {}
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {}
}
