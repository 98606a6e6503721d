/*
 * Describes the next-trip card for an Epoxy list with data binding: it carries a click listener,
 * an image URL, a trip summary and an empty-leg item into the cell_next_trip layout. A full bind
 * throws if any of the four variables is missing from the layout, while a rebind against an
 * earlier NextTripItemModel re-sets only the fields that are no longer equal. All four fields feed
 * equals and hashCode, so diffing treats a change to any of them as a changed row. The chained
 * setters must run before addTo for the debug bind checks to pass.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.EmptyLegsItem;

import app.model.SummaryModel;

public final class NextTripItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * Compared with equals during diffing and rebinding; a new listener instance whose class keeps
   * Object.equals counts as a change each time.
   */
  public View.OnClickListener onItemClicked;

  public String imageUrl;

  /**
   * Re-set on rebind whenever SummaryModel.equals reports a difference from the previous model's
   * trip.
   */
  public SummaryModel trip;

  /**
   * Empty-leg item bound as the layout's model variable; rebinding relies on EmptyLegsItem.equals.
   */
  public EmptyLegsItem model;

  @Override
  public final int getDefaultLayout() {
    return R.layout.cell_next_trip;
  }

  @Override
  public final void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
      super.unbind(holder);
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding) {
    // The four checks run in field order, so the exception names the first variable the layout
    // lacks and the later ones are never set.
    if (!dataBinding.setVariable(BR.onItemClicked, this.onItemClicked)) throw new java.lang.IllegalStateException("The attribute onItemClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if (!dataBinding.setVariable(BR.imageUrl, this.imageUrl)) throw new java.lang.IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if (!dataBinding.setVariable(BR.trip, this.trip)) throw new java.lang.IllegalStateException("The attribute trip was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if (!dataBinding.setVariable(BR.model, this.model)) throw new java.lang.IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }

  @Override
  public final void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // The four comparisons are independent: e.g. a rebuild that changes only imageUrl makes a
    // single setVariable call and leaves the listener, trip and model bindings as they were.
    if (!(previousModel instanceof NextTripItemModel)) {
      this.setDataBindingVariables(dataBinding);
    } else {
      NextTripItemModel dataBindingModel_cast =(NextTripItemModel)previousModel;
      if ((onItemClicked != null ? !onItemClicked.equals(dataBindingModel_cast.onItemClicked) : dataBindingModel_cast.onItemClicked != null)) {
        dataBinding.setVariable(BR.onItemClicked, this.onItemClicked);
      }
      if ((imageUrl != null ? !imageUrl.equals(dataBindingModel_cast.imageUrl) : dataBindingModel_cast.imageUrl != null)) {
        dataBinding.setVariable(BR.imageUrl, this.imageUrl);
      }
      if ((trip != null ? !trip.equals(dataBindingModel_cast.trip) : dataBindingModel_cast.trip != null)) {
        dataBinding.setVariable(BR.trip, this.trip);
      }
      if ((model != null ? !model.equals(dataBindingModel_cast.model) : dataBindingModel_cast.model != null)) {
        dataBinding.setVariable(BR.model, this.model);
      }
    }
  }

  @Override
  public final void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
      super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public final void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
      super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public final com.airbnb.epoxy.EpoxyModel id(long id) {
      super.id(id);
      return this;
  }

  @Override
  public final void addTo(com.airbnb.epoxy.EpoxyController controller) {
      super.addTo(controller);
      addWithDebugValidation(controller);
  }

  @Override
  public final boolean equals(Object object) {
    if ( this == object )return true;
    if (!(object instanceof  NextTripItemModel)) return false;
    if ( !super.equals(object) )return false;
    NextTripItemModel that = (NextTripItemModel)object;
    if ( (this.onItemClicked != null ? !this.onItemClicked.equals(that.onItemClicked) : that.onItemClicked != null) )return false;
    if ( (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) )return false;
    if ( (this.trip != null ? !this.trip.equals(that.trip) : that.trip != null) )return false;
    if ( (this.model != null ? !this.model.equals(that.model) : that.model != null) )return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Expands to S·31^8 + 31^3·h(onItemClicked) + 31^2·h(imageUrl) + 31·h(trip) + h(model),
    // wrapping on int overflow.
    int result = super.hashCode() * 31 * 31 * 31 * 31 * 31;
    result = result + (onItemClicked != null ? onItemClicked.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (trip != null ? trip.hashCode() : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return new StringBuilder("NextTripBindingModel_{onItemClicked=").append(onItemClicked)
        .append(", imageUrl=").append(imageUrl)
        .append(", trip=").append(trip)
        .append(", model=").append(model)
        .append("}").append(super.toString()).toString();
  }

  /**
   * Calls id() with the fixed string "Next Trip" rather than a value from the caller.
   */
  public final NextTripItemModel setNextTripTitle() {
    // id(CharSequence) turns the string into a numeric id, so every model built through this
    // method shares one id and diffing treats them as the same row.
    this.id("Next Trip");
    return this;
  }

  /**
   * Takes any View.OnClickListener; the explore feed passes a dashboard.EmptyLegClickHandler.
   */
  public final NextTripItemModel setOnItemClicked(android.view.View.OnClickListener onItemClicked) {
    // Every setter calls onMutation() before changing its field and returns this so calls chain.
    this.onMutation();
    this.onItemClicked = onItemClicked;
    return this;
  }

  public final NextTripItemModel setImageUrl(String imageUrl) {
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public final NextTripItemModel setTrip(SummaryModel trip) {
    // Chaining order does not matter: each setter writes one field, and the fields are read
    // together only at bind time.
    this.onMutation();
    this.trip = trip;
    return this;
  }

  public final NextTripItemModel setModel(EmptyLegsItem model) {
    this.onMutation();
    this.model = model;
    return this;
  }

}
