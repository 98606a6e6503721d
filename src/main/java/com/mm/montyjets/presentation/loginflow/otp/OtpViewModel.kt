/*
 * Drives the one-time-code screen for both the registration and forgotten-password flows, holding
 * the email, the entered code and the countdown state as observable flows. Verification sends
 * email, code and a captcha response, then navigates on success or sets isOtpCorrect to false on
 * failure. A 60-second countdown writes mm:ss text into timeRemaining and enables resend when it
 * ends. A successful resend disables resend again and restarts the countdown.
 */
package com.mm.montyjets.presentation.loginflow.otp

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.mm.montyjets.R
import com.mm.montyjets.data.local.LanguageManager
import com.mm.montyjets.data.remote.model.VerifyOtpRequest
import com.mm.montyjets.domain.use_case.ResendForgetOtpUseCase
import com.mm.montyjets.domain.use_case.ResendRegisterOtpUseCase
import com.mm.montyjets.domain.use_case.VerifyOtpUseCase
import com.mm.montyjets.domain.use_case.VerifyResetOtpUseCase
import com.mm.montyjets.presentation.core.BaseFragmentViewModel
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OtpViewModel (
    languageManager: LanguageManager,
    val verifyOtpUseCase: VerifyOtpUseCase,
    val verifyResetOtpUseCase: VerifyResetOtpUseCase,
    val resendRegisterOtpUseCase: ResendRegisterOtpUseCase,
    val resendForgetOtpUseCase: ResendForgetOtpUseCase
): BaseFragmentViewModel(languageManager) {
    val email = MutableStateFlow("")
    val otpCode = MutableStateFlow("")
    val timeRemaining = MutableStateFlow("")
    val allowResend = MutableStateFlow(false)
    /**
     * Starts true and is only ever set to false in this class, by either verify call's failure
     * handler.
     */
    val isOtpCorrect = MutableStateFlow(true)

    /**
     * The notNull delegate throws IllegalStateException if read before assignment, so source must
     * be set before callResendOtp runs.
     */
    var source: Int by Delegates.notNull()
    /**
     * Runs for 60000 ms in 1000 ms ticks; in this class it is started only after a successful
     * resend.
     */
    val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val totalSeconds = millisUntilFinished / 1000

            // For a tick at 59000 ms, totalSeconds is 59, giving "00" and "59", so timeRemaining
            // becomes "00:59". Locale.ENGLISH keeps the digits ASCII whatever the device locale.
            minutes = String.format(Locale.ENGLISH, "%02d", totalSeconds / 60)
            seconds = String.format(Locale.ENGLISH, "%02d", totalSeconds % 60)
            timeRemaining.value = minutes + ":" + seconds
        }

        override fun onFinish() {
            allowResend.value = true

        }


    }
    /**
     * Both are assigned in onTick before being read, so the lateinit fields are never read
     * uninitialized.
     */
    private lateinit var minutes: String
    private lateinit var seconds: String

    // source 0 is the registration flow, anything else the forgotten-password flow
    fun callResendOtp() {
        if (source == 0) {
            callResendRegisterOtpUseCase()
        } else {
            callResendForgetOtpUseCase()
        }
    }

    fun callVerify(captchaResponse: String) {
        collect(
            verifyOtpUseCase.verifyOtp(VerifyOtpRequest(email.value, otpCode.value, captchaResponse)),
            {
                navigateTo(ActionOnlyNavDirections(R.id.action_otpFragment_to_homeActivity), true)
            },
            { _, _, _ ->
                isOtpCorrect.value = false
            }
        )
    }

    fun callVerifyResetOtp(captchaResponse: String) {
        collect(
            verifyResetOtpUseCase.validateResetOtp(VerifyOtpRequest(email.value, otpCode.value, captchaResponse)),
            {
                // The email and the verified code are forwarded as navigation arguments to the
                // reset-password screen.
                navigateTo(
                    OtpFragmentDirections.actionOtpFragmentToResetPasswordFragment(
                        email.value,
                        otpCode.value
                    )
                )
            },
            { _, _, _ ->
                isOtpCorrect.value = false
            }
        )
    }

    private fun callResendForgetOtpUseCase() {
        viewModelScope.launch {
            // No failure callback is passed, so on an error allowResend and the timer are left as
            // they were.
            collect(
                resendForgetOtpUseCase(email.value),
                {
                    allowResend.value = false
                    timer.start()
                }
            )
        }
    }

    private fun callResendRegisterOtpUseCase() {
        viewModelScope.launch {
            collect(
                resendRegisterOtpUseCase(email.value),
                {
                    allowResend.value = false
                    timer.start()
                }
            )
        }
    }

}
