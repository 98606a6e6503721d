/*
 * Opens the thank-you dialog after a request is sent, with an onDismiss action that resets the
 * form and empties both airport fields.
 */
package com.mm.montyjets.presentation.request

import com.mm.montyjets.presentation.core.contracts.showCustomDialog

class ShowNewRequestDialogAction(private val fragment: RequestFragment) : () -> Unit {
    override fun invoke() {
        fragment.showCustomDialog(
            RequestNewDialogContent(fragment),
            onDismiss = ResetRequestFormAction(fragment),
        )
    }
}
