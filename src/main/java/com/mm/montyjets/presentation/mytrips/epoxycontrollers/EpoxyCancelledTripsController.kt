/*
 * Shows cancelled trips as one model per flight, keyed by flight request id, and passes a
 * localized empty-list message to the shared base controller.
 */
package com.mm.montyjets.presentation.mytrips.epoxycontrollers

import com.mm.montyjets.App
import com.mm.montyjets.R
import com.mm.montyjets.data.remote.model.Flight
import com.mm.montyjets.presentation.core.MontyJetEpoxyController
import app.di.CancelledTripModel

class EpoxyCancelledTripsController(
    val type: String?,
    val message: String = App.applicationContext.getString(R.string.no_cancelled_flights)
) : MontyJetEpoxyController<Flight>(message, { flight ->
    CancelledTripModel().apply {
        id(flight.flightReqId)
        tripData(flight)
    }
})
