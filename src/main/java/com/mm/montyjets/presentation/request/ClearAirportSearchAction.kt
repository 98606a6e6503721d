package com.mm.montyjets.presentation.request

class ClearAirportSearchAction(private val fragment: RequestFragment) : () -> Unit {
    /**
     * Clears the airport search query in the view model when the "From" dialog is dismissed.
     */
    override fun invoke() {
        // Runs on dismiss, so the next dialog opens without the old query.
        fragment.viewModel.clearSearchQuery()
    }
}
