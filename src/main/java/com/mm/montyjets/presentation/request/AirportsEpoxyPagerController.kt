/*
 * Builds one AirportItemModel per airport, keyed by the airport's id as a Long and carrying the
 * airport and the shared click callback.
 */
package com.mm.montyjets.presentation.request

import app.di.AirportItemModel
import com.mm.montyjets.data.remote.model.Airport
import com.mm.montyjets.presentation.core.MontyJetEpoxyController

/**
 * Paged airport rows of the from/to pickers; a tapped row is handed to [onAirportClicked].
 */
class AirportsEpoxyPagerController(
    onAirportClicked: (Airport) -> Unit
) : MontyJetEpoxyController<Airport>(dataProvider = { airport ->
    AirportItemModel().apply {
        id(airport.id.toLong())
        this.airport = airport
        this.onAirportClicked = onAirportClicked
    }
})
