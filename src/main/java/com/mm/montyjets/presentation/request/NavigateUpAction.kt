package com.mm.montyjets.presentation.request

import androidx.navigation.fragment.findNavController

/**
 * Runs after an edited flight is saved, returning to the previous screen.
 */
class NavigateUpAction(private val fragment: RequestFragment) : () -> Unit {
    /**
     * Navigates to the previous screen in the navigation stack, telling it that the flight was edited.
     */
    override fun invoke() {
        fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(FLIGHT_EDITED, true)
        fragment.findNavController().navigateUp()
    }

    companion object {
        /** Set on the previous screen's saved state once an edited flight is saved. */
        const val FLIGHT_EDITED = "flightEdited"
    }
}
