/*
 * Maps the search result list to one row model per leg, in list order, and every row shares the
 * same enquire callback.
 */
package com.mm.montyjets.presentation.searchdestination

import app.di.FlightDescriptionBindingModel
import com.mm.montyjets.data.remote.model.EmptyLegsItem
import com.mm.montyjets.presentation.core.AppEpoxyController

/**
 * The empty legs found by the search, one cell_flight_description row each; an empty result shows
 * the shared empty state. A row's enquire button hands its leg to [onEnquireClicked].
 */
class EpoxyFlightItemController(
    private val onEnquireClicked: (EmptyLegsItem) -> Unit,
) : AppEpoxyController<EmptyLegsItem>() {

    override fun generateModels(models: List<EmptyLegsItem>) {
        models.forEach { leg ->
            FlightDescriptionBindingModel()
                .setModel(leg)
                .setOnEnquireClicked(onEnquireClicked)
                .id((leg.id ?: 0).toLong())
                .addTo(this)
        }
    }
}
