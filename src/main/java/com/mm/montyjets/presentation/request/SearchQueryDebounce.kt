/*
 * Stores the search text, with empty or null text stored as null, waits half a second, then
 * fetches airports into the controller again.
 */
package com.mm.montyjets.presentation.request

import kotlinx.coroutines.delay

suspend fun RequestFragment.debounceSearch(text: CharSequence?, pagerController: AirportsEpoxyPagerController) {
    if (text.isNullOrEmpty()) viewModel.searchQuery.value = null
    else viewModel.searchQuery.value = text.toString()
    delay(500L)
    viewModel.callFetchAirportsData {
        pagerController.submitAirports(it)
    }
}
