package com.mm.montyjets.presentation.request

import app.databinding.RequestFlightBindingBase
import com.mm.montyjets.presentation.core.contracts.showToast

/**
 * Error callback for sending a new request.
 */
class SubmitErrorHandler(
    private val binding: RequestFlightBindingBase,
    private val fragment: RequestFragment,
) : (String?, Int?) -> Unit {
    /**
     * Handles an error of the flight request submission:
     * - Re-enables the submit button, allowing the user to attempt submission again
     * - Displays the error message to the user
     *
     * @param error The error message to display, or null
     * @param messageResource The string resource of the message, or null
     */
    override fun invoke(
        error: String?,
        messageResource: Int?,
    ) {
        binding.requestButton.isEnabled = true
        // A null error becomes an empty message, and a null resource becomes -1.
        fragment.showToast(error ?: "", messageResource ?: -1)
    }
}
