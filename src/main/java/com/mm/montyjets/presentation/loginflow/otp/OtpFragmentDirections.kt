/*
 * Builds the navigation from the OTP screen to reset password. The companion's factory returns a
 * NavDirections whose action ID selects the route and whose arguments carry the email and code
 * under the keys that ResetPasswordFragmentArgs.fromBundle requires.
 */
package com.mm.montyjets.presentation.loginflow.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mm.montyjets.R
import kotlin.Int
import kotlin.String

public class OtpFragmentDirections private constructor() {
  private data class ActionOtpFragmentToResetPasswordFragment(
    public val email: String,
    public val otpCode: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_otpFragment_to_resetPasswordFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        result.putString("otpCode", this.otpCode)
        return result
      }
  }

  public companion object {
    public fun actionOtpFragmentToResetPasswordFragment(email: String, otpCode: String): NavDirections = ActionOtpFragmentToResetPasswordFragment(email, otpCode)
  }
}
