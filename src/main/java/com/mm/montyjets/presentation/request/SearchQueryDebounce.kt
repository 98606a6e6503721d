package com.mm.montyjets.presentation.request

import kotlinx.coroutines.delay

suspend fun RequestFragment.debounceSearch(s: CharSequence?, pagerController: AirportsEpoxyPagerController) {
    if (s.isNullOrEmpty()) viewModel.searchQuery.value = null
    else viewModel.searchQuery.value = s.toString()
    // If the coroutine is cancelled during this wait, the fetch never runs.
    delay(500L)
    viewModel.callFetchAirportsData {
        pagerController.submitAirports(it)
    }
}
