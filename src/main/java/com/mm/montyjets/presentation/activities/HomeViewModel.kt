/*
 * Exposes the home screen's user state from UserRepository: its getters block the calling thread
 * with runBlocking on each read, while writes launch in viewModelScope without waiting. A scroll
 * callback must be attached before scrollTo is called, and token must be set before sendFCMToken.
 */
package com.mm.montyjets.presentation.activities

import androidx.lifecycle.viewModelScope
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.UpdateUserDeviceUseCase
import com.mm.montyjets.presentation.core.BaseViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HomeViewModel(
    languageManager: LanguageManager,
    private val userRepository: UserRepository
) : BaseViewModel(languageManager) {

    /**
     * Null until attachScrollToFunction runs, so scrollTo throws a NullPointerException if called
     * first.
     */
    private var scrollEvent: ScrollEvent? = null

    fun scrollTo(position:Int) {
        scrollEvent!!.scrollTo(position)
    }

    fun attachScrollToFunction(scrollTo: (Int) -> Unit){
        scrollEvent = ScrollEvent(
            scrollTo = scrollTo
        )
    }

    /**
     * False for logged-out users; otherwise true until setIsSeen has stored the seen flag.
     */
    val showDialog get() = runBlocking {
        if(!userRepository.isUserLoggedIn()) return@runBlocking false
        return@runBlocking !userRepository.isDialogSeen()
    }

    /**
     * Starts collecting at construction because of Eagerly, and reads false until the flow emits
     * its first value.
     */
    val isUserLoggedInState = runBlocking {
        userRepository.isUserLoggedInFlow().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    val userName get() = runBlocking {
        userRepository.getUserData().fullName
    }

    val isLoggedIn get() = runBlocking {
        userRepository.isUserLoggedIn()
    }

    val fcmToken get() = runBlocking {
        userRepository.getFCMToken()
    }

    val userDevice get() = runBlocking {
        userRepository.getUserDevice()
    }

    fun setIsSeen(){
        viewModelScope.launch {
            userRepository.setIsDialogSeen(true)
        }
    }

    fun setFcm(fcmToken: String){
        viewModelScope.launch {
            userRepository.setFCMToken(fcmToken)
        }
    }

    /** The push token HomeActivity got for this device; sendFCMToken stores it and sends it. */
    var token: String = ""

    /**
     * The device update is built from the stored device with only fcmToken replaced, and it runs
     * with an empty result handler.
     */
    fun sendFCMToken() {
        setFcm(token)
        collect(UpdateUserDeviceUseCase(userRepository).updateUserDevice(userDevice.copy(fcmToken = token))) {}
    }

    data class ScrollEvent(val scrollTo: (Int) -> Unit)
}
