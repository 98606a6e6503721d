package com.mm.montyjets.presentation.request

class ClearToSearchAction(private val fragment: RequestFragment) : () -> Unit {
    /**
     * Clears the airport search query in the view model when the "To" dialog is dismissed.
     */
    override fun invoke() {
        fragment.viewModel.run {
            // Runs on dismiss of the "To" dialog, so the next dialog opens without the old query.
            clearSearchQuery()
        }
    }
}
