/*
 * Builds the thank-you dialog shown after a request is sent; its close and plan-flight buttons
 * both just dismiss the dialog, so either path ends the same way.
 */
package com.mm.montyjets.presentation.request

import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ThankYouViewBinding
import app.dialog.BaseDialog

class RequestNewDialogContent(private val fragment: RequestFragment) : (BaseDialog) -> ConstraintLayout {
    override fun invoke(dialog: BaseDialog): ConstraintLayout {
        val dialogBinding = ThankYouViewBinding.inflate(fragment.layoutInflater)

        dialogBinding.run {
            closeButton.setOnClickListener { dialog.dismiss() }
            planFlightButton.setOnClickListener { dialog.dismiss() }
        }
        return dialogBinding.root
    }
}
