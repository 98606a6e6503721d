/*
 * Builds the list row for the flight details layout from a single FlightRequestDetail, which data
 * binding reads as BR.flightRequest. The setter calls onMutation before writing. equals and
 * hashCode depend only on base state and that detail, so the prebind and postbind checks see any
 * later change. A rebind against a previous model of this class writes the variable only when the
 * detail differs, and any other previous model gets the full bind.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.BR;
import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.FlightRequestDetail;

public final class FlightDetailsItemBindingModel
  extends com.airbnb.epoxy.DataBindingEpoxyModel
  implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>
{
  /**
   * Null is a valid value and compares equal to another null in equals and in the partial bind.
   */
  public FlightRequestDetail flightRequest;
  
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
    if (!(other instanceof FlightDetailsItemBindingModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    FlightRequestDetail currentFlightRequest = flightRequest;
    // The parameter is reused to hold the other model's request, so the checks below compare
    // requests, not models.
    other = ((FlightDetailsItemBindingModel)other).flightRequest;
    if (currentFlightRequest != null)
    {
      if (currentFlightRequest.equals(other)) {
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
    int flightRequestHash = 0;
    // The base is scaled by 31 to the fifth and the request hash is added. A base of 2 with a null
    // request gives 57258302.
    int baseHash = super.hashCode() * 31 * 31 * 31 * 31 * 31;
    FlightRequestDetail currentFlightRequest = flightRequest;
    if (currentFlightRequest != null) {
      flightRequestHash = currentFlightRequest.hashCode();
    }
    return baseHash + flightRequestHash;
  }
  
  @Override
  public final int getDefaultLayout()
  {
    return R.layout.cell_flight_details_item;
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
  
  public final FlightDetailsItemBindingModel setFlightRequest(FlightRequestDetail flightRequest)
  {
    // onMutation runs before the field changes so Epoxy's checks can catch a change to an already
    // added model.
    onMutation();
    this.flightRequest = flightRequest;
    return this;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("FlightDetailsItemBindingModel_{flightRequest=");
    builder.append(flightRequest);
    builder.append("}");
    builder.append(super.toString());
    return builder.toString();
  }
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding)
  {
    // Binding fails with IllegalStateException when the layout declares no BR.flightRequest variable.
    if (viewDataBinding.setVariable(BR.flightRequest, flightRequest)) {
      return;
    }
    StringBuilder builder = new StringBuilder();
    builder.append("The attribute flightRequest was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    throw new IllegalStateException(builder.toString());
  }
  
  @Override
  public final void setDataBindingVariables(ViewDataBinding viewDataBinding, com.airbnb.epoxy.EpoxyModel previousModel)
  {
    // A null previous model also fails this instanceof test and takes the full bind.
    if (!(previousModel instanceof FlightDetailsItemBindingModel))
    {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    FlightDetailsItemBindingModel flightDetailsItemBindingModel = (FlightDetailsItemBindingModel)previousModel;
    FlightRequestDetail currentFlightRequest = flightRequest;
    FlightRequestDetail previousFlightRequest = flightDetailsItemBindingModel.flightRequest;
    // Equal or both-null requests skip the write, which leaves the value from the earlier bind in
    // place.
    if (currentFlightRequest != null ? !currentFlightRequest.equals(previousFlightRequest) : previousFlightRequest != null) {
      viewDataBinding.setVariable(BR.flightRequest, flightRequest);
    }
  }
}
