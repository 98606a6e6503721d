package app.dialog

import android.view.View
import app.databinding.FormFragmentBinding
import app.databinding.NotificationsSoundBindingBase
import app.databinding.SearchDestinationBinding
import app.injection.EnquireViewModel
import calendar.SwapAnimationListener
import com.google.android.material.switchmaterial.SwitchMaterial
import com.mm.montyjets.presentation.searchdestination.CalendarSelectionBottomSheet
import com.mm.montyjets.presentation.searchdestination.SearchDestinationActivity
import com.mm.montyjets.presentation.settings.notificationssound.NotificationsSoundFragment
import java.time.LocalDate

// Shared click listener; [type] selects which handler runs
class MultiClickListener(
    val type: Int,
    val target: Any?,
    val action: Any?
) : View.OnClickListener {
    /**
     * Casts decide what target and action must be for each type. A wrong pairing throws
     * ClassCastException on click.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (target as () -> Unit).invoke()
                (action as YesNoDialog).dismiss()
            }
            1 -> {
                target as CalendarSelectionBottomSheet
                // The date is delivered before the sheet is dismissed.
                target.onDatePicked(action as LocalDate)
                target.dismiss()
            }
            2 -> {
                target as SearchDestinationBinding
                // The swap button stays disabled; only the toCodeText animation carries a listener.
                target.swapButton.isEnabled=false
                // Each view moves by the x distance to its partner. With fromCityText at 200 and
                // toCityText at 50, fromCityText moves -150 and toCityText moves +150, swapping them.
                target.fromCityText.animate().translationXBy(target.toCityText.x - target.fromCityText.x)
                target.fromCodeText.animate().translationXBy(target.toCodeText.x - target.fromCodeText.x)
                target.toCityText.animate().translationXBy(-(target.toCityText.x - target.fromCityText.x))
                target.toCodeText.animate().translationXBy(-(target.toCodeText.x - target.fromCodeText.x))
                    .setListener(SwapAnimationListener(action as SearchDestinationActivity, target))
            }
            // The requested-flights switch gives the first argument and the clicked switch the
            // second.
            3 -> {
                (target as NotificationsSoundFragment).viewModel.updateUserNotifications(
                    (action as NotificationsSoundBindingBase).requestedFlightsSwitch.isChecked,
                    (v as SwitchMaterial).isChecked
                )
            }
            else -> { // subtract 1 from the number passengers
                val value = (target as EnquireViewModel).nbOfPassengers().value
                val min = if (value.isNullOrEmpty()) 0 else target.nbOfPassengers().value?.toInt()
                if (min != null) {
                    // Floors the count at 0: from 1 it writes 0, and at 0 it writes nothing.
                    if (min > 0){
                        (action as FormFragmentBinding).passengerCountInput.setText((min - 1).toString())
                    }
                }
            }
        }
    }
}
