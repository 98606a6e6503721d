/*
 * Holds the form state for the forgot-password, code and new-password steps as mutable state flows
 * that the layout can read and write. callForgetPassword sends email, and its success block opens
 * the OTP screen with that same email. callResetPassword sends email, password and otpCode
 * together, so email must still hold the address when the reset is submitted. validate is derived
 * from password and confirmPassword and turns true only for a matching, pattern-valid pair. Both
 * calls pass their use-case flow to the base class collect and navigate inside the block they hand
 * to it.
 */
package com.mm.montyjets.presentation.loginflow.forgotpassword

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.mm.montyjets.R
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.model.ResetPasswordRequest
import com.mm.montyjets.domain.use_case.ForgetPasswordUseCase
import com.mm.montyjets.domain.use_case.ResetPasswordUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import com.mm.montyjets.utils.DialogUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class ResetPasswordViewModel(
    languageManager: LanguageManager,
    val forgetPasswordUseCase: ForgetPasswordUseCase,
    val resetPasswordUseCase: ResetPasswordUseCase
) : BaseFragmentViewModel(languageManager) {

    /**
     * Starts as true, and the fragment sets it again on each view creation and clears it when the
     * view is destroyed.
     */
    val viewState = MutableStateFlow(true)

    val email = MutableStateFlow("")
    val otpCode = MutableStateFlow("")

    val password = MutableStateFlow("")
    val confirmPassword = MutableStateFlow("")

    // Valid when the password matches the required pattern and the confirmation equals it
    val validate: StateFlow<Boolean> = combine(
        password,
        confirmPassword
    ) { passwordValue, confirmValue ->
        DialogUtils.matchesPattern(passwordValue) && confirmValue == password.value
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)


    fun callForgetPassword() {
        // email.value is read twice, once for the request and again when building the OTP route
        // argument.
        collect(forgetPasswordUseCase.forgetPassword(email.value)) {
            navigateTo(
                ForgotPasswordFragmentDirections.actionForgotPasswordFragmentToOtpFragment(email.value)
            )
        }
    }

    fun callResetPassword(onSuccess: () -> Unit) {
        collect(
            resetPasswordUseCase.invoke(
                ResetPasswordRequest(
                    email.value,
                    password.value,
                    otpCode.value
                )
            )
        ) {
            // Navigation to sign-in happens before onSuccess, so the caller's callback runs after
            // the route change has been issued.
            navigateTo(ActionOnlyNavDirections(R.id.action_resetPasswordFragment_to_signInFragment))
            onSuccess()
        }

    }
}
