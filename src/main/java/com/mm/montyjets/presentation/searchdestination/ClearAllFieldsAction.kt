/*
 * Calls the view model's clearAllFields; the activity runs it when its enquiry dialog is
 * dismissed.
 */
package com.mm.montyjets.presentation.searchdestination

internal class ClearAllFieldsAction(
    private val activity: SearchDestinationActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.clearAllFields()
    }
}
