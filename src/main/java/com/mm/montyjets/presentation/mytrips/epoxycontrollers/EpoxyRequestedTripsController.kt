package com.mm.montyjets.presentation.mytrips.epoxycontrollers

import com.mm.montyjets.App
import com.mm.montyjets.R
import com.mm.montyjets.data.local.CancelDialogModel
import com.mm.montyjets.data.remote.model.Flight
import com.mm.montyjets.presentation.core.MontyJetEpoxyController
import app.di.RequestedTripModel

class EpoxyRequestedTripsController(
    val type: String,
    val onCancelClicked: (CancelDialogModel) -> Unit,
    val onEditClicked: (Flight) -> Unit,
    val onViewClicked: (Flight) -> Unit,
    val message: String = App.getApplicationContext()!!.getString(R.string.no_requested_flights)
) : MontyJetEpoxyController<Flight>(message, { flight ->
    RequestedTripModel().apply {
        // Each row is keyed by its flight request id.
        id(flight.flightReqId)
        onMutation()
        tripData = flight
        onMutation()
        // The cancel dialog shows only the first leg's airports, cities and date; a null leg list
        // leaves those fields null.
        this.onCancelClicked = {
            onCancelClicked.invoke(
                CancelDialogModel(
                    flightReqid = flight.flightReqId,
                    depFrom = flight.flightRequestDetails?.get(0)?.airportFrom?.code,
                    depFromCity = flight.flightRequestDetails?.get(0)?.airportFrom?.city?.name,
                    depTo = flight.flightRequestDetails?.get(0)?.airportTo?.code,
                    depToCity = flight.flightRequestDetails?.get(0)?.airportTo?.city?.name,
                    depDate = flight.flightRequestDetails?.get(0)?.departureDate
                )
            )
        }

        onMutation()
        // Each click callback captures this row's flight, so the flight passed on is the one shown
        // in the row.
        this.onEditClicked = {
            onEditClicked.invoke(flight)
        }

        onMutation()
        this.onViewClicked = {
            onViewClicked.invoke(flight)
        }
    }
})
