package com.mm.montyjets.presentation.loginflow.allownotification

import androidx.lifecycle.viewModelScope
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class AllowNotificationViewModel(
    languageManager: LanguageManager,
    val userRepository: UserRepository
): BaseFragmentViewModel(languageManager) {

    /**
     * The write is not cancelled when the view model is cleared: the step's screen goes as soon as
     * the permission answer arrives, and the flag must still be saved.
     */
    fun setNotificationsScreenPassed(value: Boolean){
        viewModelScope.launch(NonCancellable) {
            userRepository.setNotificationsPassed(value)
        }
    }

}
