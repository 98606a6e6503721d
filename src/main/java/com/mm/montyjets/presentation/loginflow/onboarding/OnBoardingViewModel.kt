/*
 * Holds the onboarding screen's one action, which saves the skipped-login flag through the user
 * repository.
 */
package com.mm.montyjets.presentation.loginflow.onboarding

import androidx.lifecycle.viewModelScope
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

class OnBoardingViewModel(
    languageManager: LanguageManager,
    val userRepository: UserRepository
) : BaseFragmentViewModel(languageManager) {

    /**
     * Skipping the onboarding pages marks login as skipped, so later starts go straight to Home; the
     * write outlives the screen, which goes at once.
     */
    fun setLoginSkipped(value: Boolean) {
        // NonCancellable keeps the save running even after viewModelScope is cancelled when the
        // ViewModel is cleared, and the call returns at once without waiting for it.
        viewModelScope.launch(NonCancellable) {
            userRepository.setLoginSkipped(value)
        }
    }
}
