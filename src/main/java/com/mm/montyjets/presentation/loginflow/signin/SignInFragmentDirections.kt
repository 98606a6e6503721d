/*
 * Builds the navigation from sign-in to the OTP screen, carrying the email and an int source.
 */
package com.mm.montyjets.presentation.loginflow.signin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mm.montyjets.R
import kotlin.Int
import kotlin.String

public class SignInFragmentDirections private constructor() {
  private data class ActionSignInFragmentToOtpFragment(
    public val email: String,
    public val source: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_signInFragment_to_otpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        // source is always written, 0 when the caller omits it, so the bundle holds both keys on
        // every navigation.
        result.putInt("source", this.source)
        return result
      }
  }

  public companion object {
    public fun actionSignInFragmentToOtpFragment(email: String, source: Int = 0): NavDirections = ActionSignInFragmentToOtpFragment(email, source)
  }
}
