/*
 * Builds the navigation action from account creation to the OTP screen and packs the email and a
 * source number into its arguments.
 */
package com.mm.montyjets.presentation.loginflow.createaccount

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mm.montyjets.R
import kotlin.Int
import kotlin.String

public class CreateAccountFragmentDirections private constructor() {
  private data class ActionCreateAccountFragmentToOtpFragment(
    public val email: String,
    public val source: Int = 0
  ) : NavDirections {
    public override val actionId: Int = R.id.action_createAccountFragment_to_otpFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        // Source defaults to 0 here, the same value OtpFragmentArgs.fromBundle assumes when the
        // key is missing, and both keys are the ones it reads.
        result.putInt("source", this.source)
        return result
      }
  }

  public companion object {
    public fun actionCreateAccountFragmentToOtpFragment(email: String, source: Int = 0): NavDirections = ActionCreateAccountFragmentToOtpFragment(email, source)
  }
}
