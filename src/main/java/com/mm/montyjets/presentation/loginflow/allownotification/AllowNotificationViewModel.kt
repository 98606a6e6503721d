package com.mm.montyjets.presentation.loginflow.allownotification

import androidx.lifecycle.viewModelScope
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import kotlinx.coroutines.launch

class AllowNotificationViewModel(
    languageManager: LanguageManager,
    val userRepository: UserRepository
): BaseFragmentViewModel(languageManager) {

    /**
     * Launched in viewModelScope, so the write is cancelled if the view model is cleared before it
     * finishes.
     */
    fun setNotificationsScreenPassed(value: Boolean){
        viewModelScope.launch {
            userRepository.setNotificationsPassed(value)
        }
    }

}
