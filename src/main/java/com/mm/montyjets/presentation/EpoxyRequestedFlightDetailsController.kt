package com.mm.montyjets.presentation

import app.di.FlightDetailsItemBindingModel
import com.airbnb.epoxy.TypedEpoxyController
import com.mm.montyjets.data.remote.model.Flight
import com.mm.montyjets.data.remote.model.FlightRequestDetail

class EpoxyRequestedFlightDetailsController : TypedEpoxyController<Flight>() {

    override fun buildModels(data: Flight?) {
        val flightDetails = ArrayList<FlightRequestDetail>()
        //Take the first FlightRequestDetail of the Flight and push it into an array
        val details = data?.flightRequestDetails?.firstOrNull()
        // A flight without request details builds no models.
        details?.let {
            flightDetails.add(it)
            //Return flights (type 2) get a second leg with the airports swapped
            if (data?.getFlightTypeId() == 2) {
                //Build a flightRequestDetail
                val returningDayRequest = details.copy(
                    details.airportTo?.toAirportFrom(), details.airportFrom?.toAirportTo(), details.returnDate,
                    returnDate = null
                )
                //push it into an array
                flightDetails.add(returningDayRequest)
            }
        }
        //Iterate over the array and add a model for each FlightRequestDetail
        for ((index, details) in flightDetails.withIndex()) {
            val model = FlightDetailsItemBindingModel().apply {
                // The return leg is a copy with the outbound leg's flightReqId, so the leg's index joins the id.
                id(details.flightReqId, index)
                setFlightRequest(details)
            }
            add(model)
        }
    }
}
