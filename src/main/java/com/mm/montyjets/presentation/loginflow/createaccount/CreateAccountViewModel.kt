/*
 * Holds the sign-up form as state flows and derives from them whether the form can be submitted.
 * It sends the registration request and then continues to the OTP step. The fragment writes
 * phoneCode and acceptTerms, and the binding gets this view model. callRegisterUser builds a
 * RegisterRequest from the current values and passes the use case's result to collect. The
 * follow-up block enqueues a device-info upload and navigates with the email.
 */
package com.mm.montyjets.presentation.loginflow.createaccount

import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.mm.montyjets.App
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.UploadDeviceInfoWorker
import com.mm.montyjets.data.remote.model.RegisterRequest
import com.mm.montyjets.data.remote.repository.UserRepository
import com.mm.montyjets.domain.use_case.RegisterUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import com.mm.montyjets.utils.isValidEmail
import com.mm.montyjets.utils.matchesPattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class CreateAccountViewModel(
    languageManager: LanguageManager,
    val registerUseCase: RegisterUseCase,
    val userRepository: UserRepository
) : BaseFragmentViewModel(languageManager) {

    val phoneCode = MutableStateFlow("")
    val phoneNumber = MutableStateFlow("")
    val fullName = MutableStateFlow("")
    val password = MutableStateFlow("")
    val confirmPassword = MutableStateFlow("")
    val email = MutableStateFlow("")
    val acceptTerms = MutableStateFlow(false)
    val viewState = MutableStateFlow(true)


    /**
     * Recomputes whenever any of the seven flows emits, reading each flow's current value instead
     * of the emitted array. Eagerly starts collecting at creation, and validate reads false until
     * the first combination.
     */
    val validate = combine<Any, Boolean>(
        phoneCode,
        phoneNumber,
        fullName,
        password,
        confirmPassword,
        email,
        acceptTerms
    ){
        // For example, a fullName of "Al" fails the length test, "   " fails isNotBlank, and "Ali"
        // passes. Every other check must also hold.
        phoneCode.value.isNotBlank() &&
                phoneNumber.value.isNotBlank() &&
                fullName.value.run {
                    isNotEmpty() && length >= 3 &&
                            isNotBlank()
                }  &&
                password.value.matchesPattern() &&
                confirmPassword.value == password.value &&
                email.value.isValidEmail()&&
                acceptTerms.value

    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * The request captures the field values at call time. confirmPassword and acceptTerms are
     * checked only by validate and are not sent.
     */
    fun callRegisterUser() {
        collect(
            registerUseCase.register(
                RegisterRequest(
                    phoneCode = phoneCode.value,
                    phoneNumber = phoneNumber.value,
                    fullName = fullName.value,
                    password = password.value,
                    email = email.value,
                )
            )
        ) {

            // The !! throws if App.applicationContext is null. Each run enqueues a single one-time
            // upload with no constraints.
            WorkManager.getInstance(App.applicationContext!!).run {
                enqueue(
                    listOf(
                        OneTimeWorkRequest.Builder(UploadDeviceInfoWorker::class.java).build()
                    )
                )
            }

            // The email is read when navigation happens, not when the request was built.
            navigateTo(CreateAccountFragmentDirections.actionCreateAccountFragmentToOtpFragment(email.value))
        }


    }
}
