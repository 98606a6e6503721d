package com.mm.montyjets.presentation.request

import com.mm.montyjets.data.remote.model.Airport
import app.dialog.BaseDialog

class ToAirportSelected(
    private val fragment: RequestFragment,
    private val dialog: BaseDialog,
) : (Airport) -> Unit {
    /**
     * Defines the behavior that occurs when an airport is selected in the dialog.
     * This function is called with the chosen [airport] and handles the necessary actions:
     * - Updates either the "from" or "to" airport in the ViewModel, depending on the current swap state.
     * - Resets the search query to null, effectively ending the search session after the airport is
     * selected.
     * - Closes the dialog, completing the airport selection process.
     *
     * @param airport The selected Airport object from the dialog.
     */
    override fun invoke(airport: Airport) {
        with(fragment.viewModel) {
            // While swapped is set, a pick in the "To" dialog goes to selectedWhereFrom instead of
            // selectedWhereTo.
            if (!swapped) {
                selectedWhereTo.value = airport
            } else {
                selectedWhereFrom.value = airport
            }
            // The query is cleared before dismissing, ending the search for this pick.
            searchQuery.value = null
            dialog.dismiss()
        }
    }
}
