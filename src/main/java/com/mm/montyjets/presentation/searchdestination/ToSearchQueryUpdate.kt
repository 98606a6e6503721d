/*
 * Puts the typed airport search text on the view model, waits half a second, then fetches airports
 * and submits them to the given controller.
 */
package com.mm.montyjets.presentation.searchdestination

import com.mm.montyjets.presentation.request.AirportsEpoxyPagerController
import kotlinx.coroutines.delay

internal class ToSearchQueryUpdate(
    private val sequence: CharSequence?,
    private val activity: SearchDestinationActivity,
    private val controller: AirportsEpoxyPagerController
) {
    suspend operator fun invoke() {
        // Null and empty text both set the query to null, so no empty-string query is stored.
        if (sequence.isNullOrEmpty()) {
            activity.viewModel.searchQuery.value = null
        } else {
            activity.viewModel.searchQuery.value = sequence.toString()
        }
        delay(500)
        activity.viewModel.callFetchAirportsData {
            controller.submitData(it)
        }
    }
}
