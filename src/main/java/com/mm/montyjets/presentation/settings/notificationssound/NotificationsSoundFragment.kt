/*
 * Settings screen where three switches save notification preferences through the view model, and
 * the empty-legs switch also turns a system notification channel on or off. The binding is created
 * lazily on first access, so onCreateView and setUpViews use the same instance. setUpViews
 * attaches click listeners for saving, loads the stored empty-legs state, then adds a
 * checked-change listener for the channel.
 */
package com.mm.montyjets.presentation.settings.notificationssound

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.settings.sound.HiltBaseFragment
import app.settings.sound.NotificationChannelSwitchListener
import com.google.firebase.messaging.FirebaseMessaging
import app.databinding.NotificationsSoundBindingBase
import kotlinx.coroutines.launch

class NotificationsSoundFragment : HiltBaseFragment<NotificationsSoundBindingBase, NotificationsSoundViewModel>() {

    private val firebaseInstance by lazy { FirebaseMessaging.getInstance() }

    override val viewModel: NotificationsSoundViewModel by viewModels()
    /**
     * Inflated once per fragment instance with the fragment's own inflater.
     */
    override val binding by lazy {
        NotificationsSoundBindingBase.inflate(layoutInflater)
    }

    companion object {
        const val DEFAULT_ID = 0

        // Toggling the switch enables or silences the notification channel
        @JvmStatic
        fun onChannelSwitchChanged(channel: NotificationChannel, notificationManager: NotificationManager, isChecked: Boolean) {
            // A checked switch raises the channel to high importance and an unchecked one sets
            // none, which silences it.
            channel.importance = if (isChecked) {
                NotificationManager.IMPORTANCE_HIGH
            } else {
                NotificationManager.IMPORTANCE_NONE
            }
            // Passes the changed channel back to the system.
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets data-bound views follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun setUpViews() {

        val activityNotificationManager =
            activity?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        with(binding) {
            // Click listeners run only on user taps and read isChecked after the switch has
            // already toggled.
            requestedFlightsSwitch.setOnClickListener {
                viewModel.updateRequestedFlightsNotifications(requestedFlightsSwitch.isChecked)
            }

            upcomingFlightsSwitch.setOnClickListener {
                viewModel.updateUpcomingFlightsNotifications(upcomingFlightsSwitch.isChecked)
            }

            emptyLegsSwitch.setOnClickListener {
                viewModel.updateEmptyLegsNotifications(emptyLegsSwitch.isChecked)
            }
        }

        // Sets the stored state asynchronously, and click listeners do not fire for this
        // programmatic change.
        viewModel.viewModelScope.launch {
            binding.emptyLegsSwitch.isChecked = viewModel.getEmptyLegsNotificationsState()
        }

        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Looks up the channel registered under NotificationPriority.NOTIFICATIONS_ID.
        val channel = notificationManager.getNotificationChannel(NotificationPriority.NOTIFICATIONS_ID)
        // Toggling the switch enables or silences the notification channel
        binding.emptyLegsSwitch.setOnCheckedChangeListener(NotificationChannelSwitchListener(channel, notificationManager))

        binding.backArrow.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }

}
