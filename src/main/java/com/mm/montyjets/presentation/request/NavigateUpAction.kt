package com.mm.montyjets.presentation.request

import androidx.navigation.fragment.findNavController

/**
 * Runs after an edited flight is saved, returning to the previous screen.
 */
class NavigateUpAction(private val fragment: RequestFragment) : () -> Unit {
    /**
     * Navigates to the previous screen in the navigation stack.
     */
    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
