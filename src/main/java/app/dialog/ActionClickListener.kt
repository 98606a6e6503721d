/*
 * Routes a click to one of three handlers chosen by type, casting action and dialog to whatever
 * that handler needs. Type 0 runs a callback and then dismisses a YesNoDialog, type 1 sends switch
 * states to a fragment's view model, and any other type raises the passenger count field by one.
 */
package app.dialog

import android.view.View
import app.databinding.FormFragmentBinding
import app.databinding.NotificationsSoundBindingBase
import app.injection.EnquireViewModel
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundFragment

// Shared click listener; [type] selects which handler runs
class ActionClickListener(
    val type: Int,
    val action: Any?,
    val dialog: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (action as () -> Unit).invoke()
                (dialog as YesNoDialog).dismiss()
            }
            // The clicked switch's state goes first and upcomingFlightsSwitch's state second.
            1 -> {
                (action as NotificationsSoundFragment).viewModel.updateUserNotifications(
                    (v as SwitchMaterial).isChecked,
                    (dialog as NotificationsSoundBindingBase).upcomingFlightsSwitch.isChecked
                )
            }
            else -> { // add 1 to the number passengers
                val value = (action as EnquireViewModel).nbOfPassengers().value
                val max = if (value.isNullOrEmpty()) 0 else action.nbOfPassengers().value?.toInt()
                if (max != null) {
                    // Only counts below 100 rise: 99 becomes 100, while 100 stays as it is.
                    if (max < 100){
                        (dialog as FormFragmentBinding).passengerCountInput.setText((max + 1).toString())
                    }
                }
            }
        }
    }
}
