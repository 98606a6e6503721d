/*
 * Backs the notifications settings screen. It exposes the login state as an eagerly started
 * StateFlow and holds the two flight notification flags read from the stored user device. Each
 * switch handler sets its own flag, then calls updateUserNotifications, which sends both flags
 * through the update use case and, in the callback given to collect, writes them into the stored
 * device. Empty legs notifications go straight to the repository instead.
 */
package com.mm.montyjets.presentation.settings.notificationssound

import androidx.lifecycle.viewModelScope
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.model.UserDevice
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.UpdateUserDeviceUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class NotificationsSoundViewModel(
    languageManager: LanguageManager,
    private val updateUserDeviceUseCase: UpdateUserDeviceUseCase,
    val userRepository: UserRepository
) : BaseFragmentViewModel(languageManager) {
    /**
     * Collection starts at once in viewModelScope, and the value reads false until the repository
     * flow emits.
     */
    val isUserLoggedInState = runBlocking {
        userRepository.isUserLoggedInFlow().stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )
    }

    /**
     * Both flags are read once when the view model is created; each switch then updates its own.
     */
    var requestedFlightsNotificationState = runBlocking { userRepository.getUserDevice().requestNotif }
    var upcomingFlightsNotificationState = runBlocking { userRepository.getUserDevice().upcomingNotif }

    /**
     * Omitted arguments fall back to the current state of each flag.
     */
    fun updateUserNotifications(requestNotif: Boolean? = requestedFlightsNotificationState, upcomingNotif: Boolean? = upcomingFlightsNotificationState)  {
        // Both flags always travel together. For example, switching upcoming off while requested
        // is on sends requestNotif=true and upcomingNotif=false.
        val updateUserDeviceFlow = updateUserDeviceUseCase.updateUserDevice(
            UserDevice(requestNotif = requestNotif, upcomingNotif = upcomingNotif)
        )

        collect(updateUserDeviceFlow) {
            // Copying the stored device keeps its other fields and replaces only the two flags.
            userRepository.setUserDevice(userRepository.getUserDevice().copy(requestNotif = requestNotif, upcomingNotif = upcomingNotif))
        }
    }

    // Each switch sends its own new flag and the other's current state.
    fun updateRequestedFlightsNotifications(isEnabled: Boolean) {
        requestedFlightsNotificationState = isEnabled
        updateUserNotifications()
    }

    fun updateUpcomingFlightsNotifications(isEnabled: Boolean) {
        upcomingFlightsNotificationState = isEnabled
        updateUserNotifications()
    }

    suspend fun getEmptyLegsNotificationsState() = userRepository.isEmptyLegsNotificationsEnabled()

    fun updateEmptyLegsNotifications(isEnabled: Boolean) {
        // This coroutine is cancelled along with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            userRepository.setEmptyLegsNotificationsEnabled(isEnabled)
        }
    }
}
