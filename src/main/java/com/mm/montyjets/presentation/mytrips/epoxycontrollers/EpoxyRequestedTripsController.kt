/*
 * Shows requested trips as one model per flight. It routes each model's cancel, edit and view
 * clicks to the callbacks given to this controller.
 */
package com.mm.montyjets.presentation.mytrips.epoxycontrollers

import com.mm.montyjets.App
import com.mm.montyjets.R
import com.mm.montyjets.data.local.CancelDialogModel
import com.mm.montyjets.data.remote.model.Flight
import com.mm.montyjets.presentation.core.MontyJetEpoxyController
import app.di.RequestedTripModel

class EpoxyRequestedTripsController(
    val type: String?,
    val onCancelClicked: (CancelDialogModel) -> Unit,
    val onEditClicked: (Flight) -> Unit,
    val onViewClicked: (Flight) -> Unit,
    val message: String = App.applicationContext.getString(R.string.no_requested_flights)
) : MontyJetEpoxyController<Flight>(message, { flight ->
    RequestedTripModel().apply {
        // The flight request id keys each model, so each flight needs a distinct id.
        id(flight.flightReqId)
        tripData(flight)
        this.onCancelClicked {
            // Builds the dialog from the first leg only. If flightRequestDetails is null or empty,
            // every route and date field is null, but flightReqId is still set.
            onCancelClicked.invoke(
                CancelDialogModel(
                    flightReqId = flight.flightReqId,
                    fromCode = flight.flightRequestDetails?.firstOrNull()?.airportFrom?.code,
                    fromCity = flight.flightRequestDetails?.firstOrNull()?.airportFrom?.city?.name,
                    toCode = flight.flightRequestDetails?.firstOrNull()?.airportTo?.code,
                    toCity = flight.flightRequestDetails?.firstOrNull()?.airportTo?.city?.name,
                    fromDate = flight.flightRequestDetails?.firstOrNull()?.departureDate
                )
            )
        }

        // Edit and view pass the whole flight on as it is.
        this.onEditClicked {
            onEditClicked.invoke(flight)
        }

        this.onViewClicked {
            onViewClicked.invoke(flight)
        }
    }
})
