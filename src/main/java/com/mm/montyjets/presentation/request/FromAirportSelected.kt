package com.mm.montyjets.presentation.request

import com.mm.montyjets.data.remote.model.Airport
import app.dialog.BaseDialog

class FromAirportSelected(
    private val fragment: RequestFragment,
    private val dialog: BaseDialog,
) : (Airport) -> Unit {
    /**
     * Defines the behavior that occurs when an airport is selected in the dialog.
     * This function is called with the chosen [airport] and handles the necessary actions:
     * - Updates either the "from" or "to" airport in the ViewModel, depending on the current swap state.
     * - Closes the dialog after the selection.
     *
     * @param airport The selected Airport object from the dialog.
     */
    override fun invoke(airport: Airport) {
        with(fragment) {
            // While swapped is set, a pick in the "From" dialog goes to selectedWhereTo instead of
            // selectedWhereFrom.
            if (!viewModel.swapped) {
                viewModel.selectedWhereFrom.value = airport
            } else {
                viewModel.selectedWhereTo.value = airport
            }
            // Unlike ToAirportSelected, this does not reset the search query before dismissing.
            dialog.dismiss()
        }
    }
}
