package app.di;

import util.BracketFormatter;

import androidx.databinding.ViewDataBinding;

import com.mm.montyjets.R;
import com.mm.montyjets.data.remote.model.FlightRequestDetail;

/**
 * Row for cell_flight_details_item bound to a single FlightRequestDetail.
 */
public final class FlightDetailsItemBindingModel
  extends com.airbnb.epoxy.h_2
  implements com.airbnb.epoxy.v_2<com.airbnb.epoxy.h_2.a_2>
{
  public FlightRequestDetail flightRequest;
  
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
    if (!(paramObject instanceof FlightDetailsItemBindingModel)) {
      return false;
    }
    if (!super.equals(paramObject)) {
      return false;
    }
    FlightRequestDetail localFlightRequestDetail = flightRequest;
    // The parameter is reused for the other model's field. From here on it holds a
    // FlightRequestDetail or null, not the model.
    paramObject = ((FlightDetailsItemBindingModel)paramObject).flightRequest;
    if (localFlightRequestDetail != null)
    {
      if (localFlightRequestDetail.equals(paramObject)) {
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
    int i = androidx.appcompat.widget.p_2.b(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    FlightRequestDetail localFlightRequestDetail = flightRequest;
    if (localFlightRequestDetail != null) {
      j = localFlightRequestDetail.hashCode();
    }
    // A null flightRequest adds 0, so the model hashes to the base value alone. This agrees with
    // equals treating two null requests as equal.
    return i + j;
  }
  
  @Override
  public final int i()
  {
    return R.layout.cell_flight_details_item;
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
  
  public final FlightDetailsItemBindingModel setFlightRequest(FlightRequestDetail paramFlightRequestDetail)
  {
    o();
    flightRequest = paramFlightRequestDetail;
    return this;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = BracketFormatter.newBuilder("FlightDetailsItemBindingModel_{flightRequest=");
    localStringBuilder.append(flightRequest);
    localStringBuilder.append("}");
    localStringBuilder.append(super.toString());
    return localStringBuilder.toString();
  }
  
  @Override
  public final void y(ViewDataBinding paramViewDataBinding)
  {
    // Binding fails with IllegalStateException when the layout declares no variable with id 9.
    if (paramViewDataBinding.setVariable(9, flightRequest)) {
      return;
    }
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("The attribute flightRequest was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    throw new IllegalStateException(localStringBuilder.toString());
  }
  
  @Override
  public final void z(ViewDataBinding paramViewDataBinding, com.airbnb.epoxy.s_2 paramModel)
  {
    // If the old model is not of this type, there is nothing to compare, so everything is rebound.
    if (!(paramModel instanceof FlightDetailsItemBindingModel))
    {
      y(paramViewDataBinding);
      return;
    }
    FlightDetailsItemBindingModel localModel = (FlightDetailsItemBindingModel)paramModel;
    FlightRequestDetail localFlightRequestDetail = flightRequest;
    FlightRequestDetail localFlightRequestDetail1 = localModel.flightRequest;
    // An unchanged request skips setVariable, and the view keeps its current value.
    if (localFlightRequestDetail != null ? !localFlightRequestDetail.equals(localFlightRequestDetail1) : localFlightRequestDetail1 != null) {
      paramViewDataBinding.setVariable(9, flightRequest);
    }
  }
}
