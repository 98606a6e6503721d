/*
 * Decides where the splash screen leads by reading stored user flags from the repository.
 * finalSplashAnimation checks them in a fixed order: logged in, login skipped, notifications
 * passed, then language selected. Only when all four are false does it hand control back to the
 * caller's final animation.
 */
package com.mm.montyjets.presentation.loginflow.splash

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.mm.montyjets.R
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.GetInfoUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SplashViewModel(
    val userRepository: UserRepository,
    val infoUseCase: GetInfoUseCase,
    languageManager: LanguageManager
) : BaseFragmentViewModel(languageManager) {

    /**
     * The finalAnimation callback runs inside the launched coroutine, and only when none of the
     * four flags is set.
     */
    fun finalSplashAnimation(finalAnimation : () -> Unit){
        viewModelScope.launch {
            if (isUserLoggedIn()) {
                // callGetUserInfo returns as soon as its inner coroutine is launched, so the info
                // request does not delay navigation to home.
                callGetUserInfo()
                navigateTo(ActionOnlyNavDirections(R.id.action_fragment_splash_to_homeActivity), true)
            }
            else {
                if (isLoginSkipped())
                    navigateTo(ActionOnlyNavDirections(R.id.action_fragment_splash_to_homeActivity), true)
                else {
                    // Notifications are checked before language, so a user who has passed both
                    // goes to onboarding rather than the notifications screen.
                    if (getNotificationsPassed()) {
                        delay(1_000)
                        navigateTo(ActionOnlyNavDirections(R.id.action_fragment_splash_to_onboardingFragment))
                    } else if(getSelectedLanguage()){
                        delay(1_000)
                        navigateTo(ActionOnlyNavDirections(R.id.action_fragment_splash_to_allowNotificationsFragment))
                    }
                    else {
                        finalAnimation()
                    }
                }

            }
        }
    }

    /**
     * runBlocking waits for the suspend repository call, so each of these getters returns a plain
     * Boolean to the caller.
     */
    fun getNotificationsPassed() = runBlocking {
        userRepository.isNotificationsPassed()
    }

    fun getSelectedLanguage() = runBlocking {
        userRepository.isLanguageSelected()
    }

    fun isLoginSkipped() = runBlocking {
        userRepository.isLoginSkipped()
    }

    fun isUserLoggedIn() = runBlocking {
        userRepository.isUserLoggedIn()
    }

    // Starts loading the user info alongside a one-second delay without waiting for either
    private suspend fun callGetUserInfo() {
        // Launched in viewModelScope, so the info load outlives this call and is cancelled only
        // when the view model is cleared.
        viewModelScope.launch {
            listOf(
                launch { collect(infoUseCase.getInfo(), { }) },
                launch { delay(1_000) }).joinAll()
        }
    }
}
