/*
 * Drives the sign-in screen: the email and password flows feed a validity flag, and callSignIn
 * sends them with a captcha token through the sign-in use case. On success it queues a one-off
 * device-info upload, passes the user's full name to the caller and resets the stored
 * failed-attempt count. Error 40001 requests a new registration code and then opens the OTP screen
 * for the same email. Any other error raises the stored count, wipes the stored session once it
 * reaches 3, and shows the message.
 */
package com.mm.montyjets.presentation.loginflow.signin

import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.mm.montyjets.App
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.local.UserDataModel
import com.mm.montyjets.data.remote.UploadDeviceInfoWorker
import com.mm.montyjets.data.remote.model.SignInRequest
import com.mm.montyjets.data.remote.model.UserDevice
import com.mm.montyjets.data.remote.model.UserResponse
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.ResendRegisterOtpUseCase
import com.mm.montyjets.domain.use_case.SignInUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import com.mm.montyjets.utils.DialogUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class SignInViewModel(
    languageManager: LanguageManager,
    val signInUseCase: SignInUseCase,
    val userRepository: UserRepository,
    val resendRegisterOtpUseCase: ResendRegisterOtpUseCase,
) : BaseFragmentViewModel(languageManager) {


    val viewState: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val email = MutableStateFlow("")
    val password = MutableStateFlow("")
    /**
     * True only when the password is non-empty and the email passes DialogUtils.isValidEmail; with
     * Lazily sharing it reads false until the first collector subscribes.
     */
    val isValid: StateFlow<Boolean> = combine(password, email) { password, email ->
        password.isNotEmpty() && DialogUtils.isValidEmail(email)
    }.stateIn(viewModelScope, SharingStarted.Companion.Lazily, false)

    fun callSignIn(captchaResponse: String, onSuccess: (String) -> Unit) {
        collect(
            signInUseCase.invoke(
                SignInRequest(
                    email = email.value,
                    password = password.value,
                    captchaResponse = captchaResponse
                )
            ), onSuccess = { response: UserResponse? ->
                val uploadWorkRequest: WorkRequest = OneTimeWorkRequestBuilder<UploadDeviceInfoWorker>().build()
                WorkManager
                    .getInstance(App.Companion.applicationContext!!)
                    .enqueue(uploadWorkRequest)//Upload device info
                onSuccess(response?.fullName ?: "")
                //Reset Number Of Wrong Attempts
                userRepository.setNumberOfAttempts(0)
            }, onError = { errorCode, message, data ->
                when (errorCode) {
                    // Account not verified yet: resend the registration code
                    40001 -> {
                        callResendRegisterOtpUseCase()
                    }

                    else -> {
                        // The increment and the check run in order inside one coroutine, so the
                        // check sees the raised count: a stored 2 becomes 3 and triggers the wipe.
                        viewModelScope.launch {
                            updateNumberOfAttempts()
                            clearUserDataIfAttemptsExceeded()
                        }
                        // Runs straight away, without waiting for the coroutine above to finish.
                        showToast(message)
                    }
                }
            }
        )
    }

    private fun callResendRegisterOtpUseCase() {
        viewModelScope.launch {
            collect(
                resendRegisterOtpUseCase.invoke(email.value), onSuccess = {
                    //Navigate the user to enter the OTP
                    navigateTo(SignInFragmentDirections.actionSignInFragmentToOtpFragment(email.value))
                }
            )
        }
    }

    private suspend fun updateNumberOfAttempts() {
        userRepository.setNumberOfAttempts(getAttempts() + 1)
    }

    /**
     * Blocks the calling thread until the repository returns the stored count; 0 stays only if
     * that call sets nothing.
     */
    fun getAttempts(): Int {
        var attempts = 0
        runBlocking {
            attempts = userRepository.getNumberOfAttempts()
        }
        return attempts
    }

    private suspend fun clearUserDataIfAttemptsExceeded() {
        // Only an exact count of 3 starts the wipe.
        if (userRepository.getNumberOfAttempts() == 3) {
            clearUserData()
        }
    }

    /**
     * Blanks both tokens, replaces user data and device with default instances, and zeroes the
     * count so the next failures start again from 0.
     */
    private suspend fun clearUserData() {
        userRepository.setUserToken("")
        userRepository.setUserRefreshToken("")
        userRepository.setUserData(UserDataModel())
        userRepository.setUserDevice(UserDevice())
        userRepository.setNumberOfAttempts(0)
    }
}
