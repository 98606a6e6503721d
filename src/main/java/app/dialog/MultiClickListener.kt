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
    val _target: Any?,
    val action: Any?
) : View.OnClickListener {
    /**
     * Casts decide what _target and action must be for each type. A wrong pairing throws
     * ClassCastException on click.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (_target as () -> Unit).invoke()
                (action as YesNoDialog).dismiss()
            }
            1 -> {
                _target as CalendarSelectionBottomSheet
                // The date is delivered before the sheet is dismissed.
                _target.onDatePicked(action as LocalDate)
                _target.dismiss()
            }
            2 -> {
                _target as SearchDestinationBinding
                // The back button stays disabled; only the toCodeText animation carries a listener.
                _target.swapButton.isEnabled=false
                // Each view moves by the x distance to its partner. With fromCityText at 200 and
                // toCityText at 50, fromCityText moves -150 and toCityText moves +150, swapping them.
                _target.fromCityText.animate().translationXBy(_target.toCityText.x - _target.fromCityText.x)
                _target.fromCodeText.animate().translationXBy(_target.toCodeText.x - _target.fromCodeText.x)
                _target.toCityText.animate().translationXBy(-(_target.toCityText.x - _target.fromCityText.x))
                _target.toCodeText.animate().translationXBy(-(_target.toCodeText.x - _target.fromCodeText.x))
                    .setListener(SwapAnimationListener(action as SearchDestinationActivity, _target))
            }
            // The requested-flights switch gives the first argument and the clicked switch the
            // second.
            3 -> {
                (_target as NotificationsSoundFragment).viewModel.updateUserNotifications(
                    (action as NotificationsSoundBindingBase).requestedFlightsSwitch.isChecked,
                    (v as SwitchMaterial).isChecked
                )
            }
            else -> { // subtract 1 from the number passengers
                val value = (_target as EnquireViewModel).nbOfPassengers().value
                val min = if (value.isNullOrEmpty()) 0 else _target.nbOfPassengers().value?.toInt()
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
