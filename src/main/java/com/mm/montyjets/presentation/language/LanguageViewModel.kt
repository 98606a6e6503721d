/*
 * Lets a screen change the app language, reading repository flags synchronously and sending the
 * choice through the device-update use case only for logged-in users.
 */
package com.mm.montyjets.presentation.language

import androidx.lifecycle.viewModelScope
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.model.UserDevice
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.UpdateUserDeviceUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class LanguageViewModel(
    val userRepository: UserRepository,
    languageManager: LanguageManager,
    private val updateUserDeviceUseCase: UpdateUserDeviceUseCase,
) : BaseFragmentViewModel(languageManager) {

    fun updateUserLanguage(selectedLanguage: String) {
        if (isLoggedIn()) {
            // The lambda given to collect stores the cached device with only lang changed, keeping
            // its other fields.
            collect(updateUserDeviceUseCase.updateUserDevice(UserDevice(lang = selectedLanguage)), {
                userRepository.setUserDevice(userRepository.getUserDevice().copy(lang = selectedLanguage))
            })
        }
    }

    val emptyLegsNotificationsState: Boolean
        get() = runBlocking { userRepository.isEmptyLegsNotificationsEnabled() }

    fun setLanguageSelected(selected: Boolean) {
        // Callers are not suspended, and the write is cancelled if the view model is cleared
        // first.
        viewModelScope.launch {
            userRepository.setLanguageSelected(selected)
        }
    }

    fun isLoggedIn(): Boolean = runBlocking { userRepository.isUserLoggedIn() }
}
