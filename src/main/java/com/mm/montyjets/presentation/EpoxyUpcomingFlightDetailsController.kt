/*
 * Shows one upcoming flight as a single detail row. The row is added even when the flight is null,
 * passing a null id and flight.
 */
package com.mm.montyjets.presentation

import app.di.UpcomingFlightDetailsItemBindingModel
import com.airbnb.epoxy.TypedEpoxyController
import com.mm.montyjets.data.remote.model.FlightX

class EpoxyUpcomingFlightDetailsController : TypedEpoxyController<FlightX>() {

    override fun buildModels(data: FlightX?) {
        //Build a UpcomingFlightDetailsItemBindingModel for the Flight
        val upcomingFlightDetailsItem = UpcomingFlightDetailsItemBindingModel().apply {
            id(data?.id)
            setFlight(data)
        }
        add(upcomingFlightDetailsItem)
    }

}
