/*
 * Builds an Epoxy list of flights in which each flight becomes a trip row model, with the row's
 * cancel and view clicks forwarded to the caller's callbacks. For a cancel click, the callback
 * receives a dialog model built from the flight's route, times, time zones, id and status. Safe
 * calls turn missing nested fields into nulls instead of failing.
 */
package com.mm.montyjets.presentation.mytrips.epoxycontrollers

import com.mm.montyjets.App
import com.mm.montyjets.R
import com.mm.montyjets.data.local.CancelDialogModel
import com.mm.montyjets.data.remote.model.FlightX
import com.mm.montyjets.presentation.core.MontyJetEpoxyController
import app.di.TripBindingModel

/**
 * The message defaults to a string resource read through the application context. It is passed to
 * the base controller together with the per-flight row builder.
 */
class EpoxyTripsController(
    val type: String?,
    val onCancelClicked: (CancelDialogModel) -> Unit = {},
    val onViewClicked: (FlightX) -> Unit = {},
    val message: String = App.applicationContext.getString(R.string.no_found),
) : MontyJetEpoxyController<FlightX>(
    message,
    { flight ->
        TripBindingModel().apply {
            // The flight id becomes the model id, which Epoxy uses to tell rows apart when it
            // diffs the list.
            id(flight.id)
            type(type)
            tripData(flight)
            // The click argument is ignored; every value comes from the flight captured for this
            // row.
            this.onCancelClicked { _ ->
                onCancelClicked(
                    CancelDialogModel(
                        flightDate = flight.departureTime,
                        fromCode = flight.departureFrom?.code,
                        fromCity = flight.departureFrom?.city?.name,
                        toCode = flight.arrivalTo?.code,
                        toCity = flight.arrivalTo?.city?.name,
                        fromDate = flight.departureTime,
                        toDate = flight.arrivalTime,
                        fromTimezone = flight.departureTimezone,
                        toTimezone = flight.arrivalTimezone,
                        flightReqId = flight.id,
                        statusId = flight.status?.id
                    )
                )
            }
            this.onViewClicked { _ ->
                onViewClicked(flight)
            }
        }
    }
)
