package com.mm.montyjets.presentation.request

class ResetRequestFormAction(private val fragment: RequestFragment) : () -> Unit {
    /**
     * Resets the request form to its initial state.
     *
     * Actions performed:
     * 1. Resets all form fields in the ViewModel to their default values
     * 2. Clears the from airport input
     * 3. Clears the to airport input
     */
    override fun invoke() {
        with(fragment) {
            viewModel.resetAllFields()
            // The text inputs are cleared separately from the view model fields.
            binding.fromAirportText.setText("")
            binding.toAirportText.setText("")
        }
    }
}
