/*
 * Exposes the user's login state and runs logout for the settings screen; callLogout passes the
 * logout flow to the base collect helper with a callback that navigates back.
 */
package com.mm.montyjets.presentation.settings

import androidx.lifecycle.viewModelScope
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.LogoutUseCase
import com.mm.montyjets.domain.use_case.UpdateUserDeviceUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking

class SettingsViewModel(
    languageManager: LanguageManager,
    val userRepository: UserRepository,
    val logoutUseCase: LogoutUseCase,
    val updateUserDeviceUseCase: UpdateUserDeviceUseCase,
) : BaseFragmentViewModel(languageManager) {

    val isUserLoggedInState = runBlocking {
        userRepository.isUserLoggedInFlow()
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    fun callLogout() {
        collect(this.logoutUseCase.logout(), {
            this@SettingsViewModel.navigateBack()
        })
    }
}
