/*
 * Builds the header row for a list from a styled title, an optional view-all flag and a Kotlin
 * callback with no arguments, all passed to the layout as data binding variables. Every setter
 * calls onMutation before writing. equals and hashCode cover all three fields, which the prebind
 * and postbind checks rely on after addTo. The full bind sets all three variables and throws at
 * the first one the layout lacks. The two-argument bind writes only the fields that differ from an
 * earlier model of this class.
 */
package app.di;

import android.text.SpannableString;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;

public final class HeaderBindingModel
  extends com.airbnb.epoxy.DataBindingEpoxyModel
  implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
  /**
   * Compared through its own equals in equals and in the partial bind, so a text that is not equal
   * triggers a rebind of BR.headerText.
   */
  public SpannableString headerText;
  /**
   * A boxed Boolean, so null is a third state distinct from false. Null and false count as unequal
   * in equals and in the partial bind.
   */
  public Boolean isViewAllVisible;
  /**
   * Kotlin function with no arguments. It is left out of toString but counts in equals and
   * hashCode.
   */
  public kotlin.jvm.functions.Function0<kotlin.Unit> onViewClicked;
  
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
    if (!(o instanceof HeaderBindingModel)) {
      return false;
    }
    // Base state is compared before any field, then text, flag and callback in turn, and the
    // method returns false at the first mismatch.
    if (!super.equals(o)) {
      return false;
    }
    HeaderBindingModel headerBindingModel = (HeaderBindingModel)o;
    SpannableString currentHeaderText = headerText;
    if (currentHeaderText != null ? !currentHeaderText.equals(headerBindingModel.headerText) : headerBindingModel.headerText != null) {
      return false;
    }
    Boolean currentIsViewAllVisible = isViewAllVisible;
    if (currentIsViewAllVisible != null ? !currentIsViewAllVisible.equals(headerBindingModel.isViewAllVisible) : headerBindingModel.isViewAllVisible != null) {
      return false;
    }
    kotlin.jvm.functions.Function0<kotlin.Unit> currentOnViewClicked = onViewClicked;
    kotlin.jvm.functions.Function0<kotlin.Unit> otherOnViewClicked = headerBindingModel.onViewClicked;
    if (currentOnViewClicked != null)
    {
      if (currentOnViewClicked.equals(otherOnViewClicked)) {
        return true;
      }
    }
    else if (otherOnViewClicked == null) {
      return true;
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    int result;
    int nullHash = 0;
    // hash starts as the base scaled by 31 to the fifth and is then reused for each field's hash.
    // A base of 0 with field hashes 1, 2 and 3 gives ((0 + 1) * 31 + 2) * 31 + 3 = 1026.
    int hash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
    SpannableString currentHeaderText = headerText;
    if (currentHeaderText != null) {
      result = currentHeaderText.hashCode();
    } else {
      result = 0;
    }
    result = (hash + result) * 31;
    Boolean currentIsViewAllVisible = isViewAllVisible;
    if (currentIsViewAllVisible != null) {
      hash = currentIsViewAllVisible.hashCode();
    } else {
      hash = 0;
    }
    result = (result + hash) * 31;
    kotlin.jvm.functions.Function0<kotlin.Unit> currentOnViewClicked = onViewClicked;
    // Reset to 0 so a null callback adds nothing to the sum.
    hash = nullHash;
    if (currentOnViewClicked != null) {
      hash = currentOnViewClicked.hashCode();
    }
    return result + hash;
  }
  
  @Override
  public final int getDefaultLayout()
  {
    return R.layout.cell_header;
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
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("HeaderBindingModel_{headerText=");
    builder.append(headerText);
    builder.append(", isViewAllVisible=");
    builder.append(isViewAllVisible);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding)
  {
    // Variables are bound in the order BR.headerText, BR.isViewAllVisible, BR.onViewClicked. The first missing one throws, and the later
    // ones stay unset.
    if (!viewDataBinding.setVariable(BR.headerText, headerText))
    {
      StringBuilder builder = new StringBuilder();
      builder.append("The attribute headerText was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      throw new IllegalStateException(builder.toString());
    }
    if (!viewDataBinding.setVariable(BR.isViewAllVisible, isViewAllVisible))
    {
      StringBuilder builder = new StringBuilder();
      builder.append("The attribute isViewAllVisible was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
      throw new IllegalStateException(builder.toString());
    }
    if (viewDataBinding.setVariable(BR.onViewClicked, onViewClicked)) {
      return;
    }
    StringBuilder builder = new StringBuilder();
    builder.append("The attribute onViewClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    throw new IllegalStateException(builder.toString());
  }
  
  public final HeaderBindingModel setOnViewClicked(kotlin.jvm.functions.Function0 onViewClicked)
  {
    // onMutation precedes each write so Epoxy can detect a change to a model already added to a
    // controller.
    onMutation();
    this.onViewClicked = onViewClicked;
    return this;
  }
  
  /**
   * The setter name drops the is prefix but writes isViewAllVisible, the field that is bound as
   * BR.isViewAllVisible.
   */
  public final HeaderBindingModel setViewAllVisible(Boolean isViewAllVisible)
  {
    onMutation();
    this.isViewAllVisible = isViewAllVisible;
    return this;
  }
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel)
  {
    if (!(previousModel instanceof HeaderBindingModel))
    {
      // Any previous model of another class, including null, gets the full bind with its
      // missing-variable checks.
      setDataBindingVariables(viewDataBinding);
      return;
    }
    HeaderBindingModel headerBindingModel = (HeaderBindingModel)previousModel;
    SpannableString currentHeaderText = headerText;
    SpannableString previousHeaderText = headerBindingModel.headerText;
    // Each field is compared on its own. Changing only the flag rebinds only BR.isViewAllVisible, and text
    // and callback stay as they were.
    if (currentHeaderText != null ? !currentHeaderText.equals(previousHeaderText) : previousHeaderText != null) {
      viewDataBinding.setVariable(BR.headerText, headerText);
    }
    Boolean currentIsViewAllVisible = isViewAllVisible;
    Boolean previousIsViewAllVisible = headerBindingModel.isViewAllVisible;
    if (currentIsViewAllVisible != null ? !currentIsViewAllVisible.equals(previousIsViewAllVisible) : previousIsViewAllVisible != null) {
      viewDataBinding.setVariable(BR.isViewAllVisible, isViewAllVisible);
    }
    kotlin.jvm.functions.Function0<kotlin.Unit> currentOnViewClicked = onViewClicked;
    // As with the other fields, nothing is written when the callbacks are equal or both null.
    kotlin.jvm.functions.Function0<kotlin.Unit> previousOnViewClicked = headerBindingModel.onViewClicked;
    if (currentOnViewClicked != null ? !currentOnViewClicked.equals(previousOnViewClicked) : previousOnViewClicked != null) {
      viewDataBinding.setVariable(BR.onViewClicked, onViewClicked);
    }
  }

    public final HeaderBindingModel headerText(SpannableString headerText) {
        // onMutation runs before the write, as in the other setters.
        onMutation();
        this.headerText = headerText;
        return this;
    }
}
