/*
 * Builds the navigation action from password recovery to the OTP screen and packs the email and a
 * source number into its arguments.
 */
package com.mm.montyjets.presentation.loginflow.forgotpassword

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mm.montyjets.R
import kotlin.Int
import kotlin.String

public class ForgotPasswordFragmentDirections private constructor() {
  private data class ActionForgotPasswordFragmentToOtpFragment(
    public val email: String,
    public val source: Int = 1
  ) : NavDirections {
    public override val actionId: Int = R.id.action_forgotPasswordFragment_to_otpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        // Source defaults to 1 here and to 0 for account creation, so the two entries reach the
        // OTP screen with different values under the same keys.
        result.putInt("source", this.source)
        return result
      }
  }

  public companion object {
    public fun actionForgotPasswordFragmentToOtpFragment(email: String, source: Int = 1): NavDirections = ActionForgotPasswordFragmentToOtpFragment(email, source)
  }
}
