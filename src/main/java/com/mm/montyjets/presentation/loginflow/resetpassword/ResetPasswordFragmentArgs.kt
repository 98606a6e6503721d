/*
 * Reads and writes the reset-password screen's two required string arguments. toBundle and
 * fromBundle use the same "email" and "otpCode" keys, so a bundle from toBundle reads back as an
 * equal instance; fromBundle rejects any bundle lacking either value.
 */
package com.mm.montyjets.presentation.loginflow.resetpassword

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.String
import kotlin.jvm.JvmStatic

public data class ResetPasswordFragmentArgs(
  public val email: String,
  public val otpCode: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("otpCode", this.otpCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ResetPasswordFragmentArgs {
      // The class loader is set before any value is read, so the bundle unparcels with this
      // class's loader.
      bundle.setClassLoader(ResetPasswordFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __otpCode : String?
      if (bundle.containsKey("otpCode")) {
        __otpCode = bundle.getString("otpCode")
        if (__otpCode == null) {
          throw IllegalArgumentException("Argument \"otpCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"otpCode\" is missing and does not have an android:defaultValue")
      }
      return ResetPasswordFragmentArgs(__email, __otpCode)
    }
  }
}
