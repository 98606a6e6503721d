/*
 * Builds the content view of the enquiry dialog from a form binding, tied to the activity's view
 * model through bindDialog. On success it opens a second, non-cancelable thank-you dialog over the
 * form; dismissing that second dialog also dismisses the form dialog, so both close together. A
 * failure message from bindDialog is shown as a short toast.
 */
package com.mm.montyjets.presentation.searchdestination

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.databinding.FormFragmentBinding
import app.databinding.ThankYouViewBinding
import app.dialog.BaseDialog
import calendar.DialogClickListener
import com.mm.montyjets.presentation.core.contracts.showCustomDialog
import com.mm.montyjets.presentation.settings.termsandconditions.TermsAndConditionsFragment
import com.mm.montyjets.utils.bindDialog

internal class EnquireDialogBuilder(
    private val activity: SearchDestinationActivity
) : (BaseDialog) -> View {

    override fun invoke(currentDialog: BaseDialog): View {

        val binding = FormFragmentBinding.inflate(activity.layoutInflater)

        binding.bindDialog(
            baseVM = activity.viewModel,
            currentDialog = currentDialog,
            onSuccess = {

                activity.showCustomDialog(
                    { secondDialog ->

                        ThankYouViewBinding.inflate(activity.layoutInflater).apply {
                            // The listener classes are shared and chosen by their integer, so 0
                            // and 4 decide which action each button runs.
                            closeButton.setOnClickListener(DialogClickListener(secondDialog, 0))
                            planFlightButton.setOnClickListener(SearchDestinationClickListener(secondDialog, 4))
                        }.root
                    },
                    tag = "SecondDialog",
                    cancelable = false,
                    fullScreen = false,
                    onDismiss = { currentDialog.dismiss() }
                )

            },
            termsAction = {
                activity.startActivity(Intent(activity, TermsAndConditionsFragment::class.java))
            },
            onUnSuccess = { message ->
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            })
        // The returned root is what the calling dialog shows as its content.
        return binding.root
    }
}
