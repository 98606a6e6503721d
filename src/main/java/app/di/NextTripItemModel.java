package app.di;

import util.BracketFormatter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.EmptyLegsItem;

import app.model.SummaryModel;
import trips.TripClickListener;

/**
 * List item for the next trip, binding a click listener, image URL, trip and empty-leg item into
 * cell_next_trip.
 */
public final class NextTripItemModel extends com.airbnb.epoxy.h_2
    implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2> {
  public View.OnClickListener onItemClicked;

  public String imageUrl;

  public SummaryModel trip;

  public EmptyLegsItem model;

  @Override
  public final int i() {
    return R.layout.cell_next_trip;
  }

  @Override
  public final void r(Object epoxyHolder) {
      super.A((com.airbnb.epoxy.h_2.a_2) epoxyHolder);
  }

  @Override
  public final void r(com.airbnb.epoxy.q_2 epoxyController) {
      super.A((com.airbnb.epoxy.h_2.a_2) epoxyController);
  }

  @Override
  public final void y(ViewDataBinding dataBinding) {
    // All four variables must exist in the layout; they are checked in this order and the first
    // missing one throws.
    if (!dataBinding.p(22, this.onItemClicked)) throw new java.lang.IllegalStateException("The attribute onItemClicked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if (!dataBinding.p(12, this.imageUrl)) throw new java.lang.IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if (!dataBinding.p(30, this.trip)) throw new java.lang.IllegalStateException("The attribute trip was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    if (!dataBinding.p(16, this.model)) throw new java.lang.IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
  }

  @Override
  public final void z(ViewDataBinding dataBinding, com.airbnb.epoxy.s_2 previousModel) {
    if (!(previousModel instanceof NextTripItemModel)) {
      this.y(dataBinding);
    } else {
      NextTripItemModel dataBindingModel_cast =(NextTripItemModel)previousModel;
      // Listeners are compared with equals, so a fresh listener instance that does not override it
      // counts as changed and is rebound.
      if ((onItemClicked != null ? !onItemClicked.equals(dataBindingModel_cast.onItemClicked) : dataBindingModel_cast.onItemClicked != null)) {
        dataBinding.p(22, this.onItemClicked);
      }
      if ((imageUrl != null ? !imageUrl.equals(dataBindingModel_cast.imageUrl) : dataBindingModel_cast.imageUrl != null)) {
        dataBinding.p(12, this.imageUrl);
      }
      if ((trip != null ? !trip.equals(dataBindingModel_cast.trip) : dataBindingModel_cast.trip != null)) {
        dataBinding.p(30, this.trip);
      }
      if ((model != null ? !model.equals(dataBindingModel_cast.model) : dataBindingModel_cast.model != null)) {
        dataBinding.p(16, this.model);
      }
    }
  }

  @Override
  public final void b(int i, Object o) {
      com.airbnb.epoxy.h_2.a_2 dataBindingHolder = (com.airbnb.epoxy.h_2.a_2)o;
      super.s(i, "The model was changed during the bind call.");
  }

  @Override
  public final void a(Object o, int i) {
      com.airbnb.epoxy.h_2.a_2 dataBindingHolder = (com.airbnb.epoxy.h_2.a_2)o;
      super.s(i, "The model was changed between being added to the controller and being bound.");
  }

  @Override
  public final com.airbnb.epoxy.s_2 k(long j) {
      super.k(j);
      return this;
  }

  @Override
  public final void c(com.airbnb.epoxy.n_2 controller) {
      controller.addInternal(this);
      d(controller);
  }

  @Override
  public final boolean equals(Object object) {
    if ( this == object )return true;
    if (!(object instanceof  NextTripItemModel)) return false;
    if ( !super.equals(object) )return false;
    NextTripItemModel that = (NextTripItemModel)object;
    // Because the listener takes part in equality, models built with new listener instances
    // compare unequal.
    if ( (this.onItemClicked != null ? !this.onItemClicked.equals(that.onItemClicked) : that.onItemClicked != null) )return false;
    if ( (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) )return false;
    if ( (this.trip != null ? !this.trip.equals(that.trip) : that.trip != null) )return false;
    if ( (this.model != null ? !this.model.equals(that.model) : that.model != null) )return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int result = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Field order here matches equals and the binds: listener, image, trip, then model, each after
    // the first multiplied in by 31.
    result = result + (onItemClicked != null ? onItemClicked.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (trip != null ? trip.hashCode() : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return BracketFormatter.newBuilder("NextTripBindingModel_{onItemClicked=").append(onItemClicked)
        .append(", imageUrl=").append(imageUrl)
        .append(", trip=").append(trip)
        .append(", model=").append(model)
        .append("}").append(super.toString()).toString();
  }

  /**
   * Calls l() with the fixed string "Next Trip" rather than a value from the caller.
   */
  public final NextTripItemModel setNextTripTitle() {
    this.l("Next Trip");
    return this;
  }

  /**
   * Takes a TripClickListener but stores it as a View.OnClickListener, so TripClickListener must
   * be assignable to that type.
   */
  public final NextTripItemModel setOnItemClicked(TripClickListener onItemClicked) {
    // Every setter calls o() before changing its field and returns this so calls chain.
    this.o();
    this.onItemClicked = onItemClicked;
    return this;
  }

  public final NextTripItemModel setImageUrl(String imageUrl) {
    this.o();
    this.imageUrl = imageUrl;
    return this;
  }

  public final NextTripItemModel setTrip(SummaryModel trip) {
    this.o();
    this.trip = trip;
    return this;
  }

  public final NextTripItemModel setModel(EmptyLegsItem model) {
    this.o();
    this.model = model;
    return this;
  }

}
