/*
 * Carries the OTP screen's arguments, an email and a source number, to and from a Bundle under
 * fixed keys.
 */
package com.mm.montyjets.presentation.loginflow.otp

import android.os.Bundle
import androidx.navigation.NavArgs
import java.lang.IllegalArgumentException
import kotlin.Int
import kotlin.String
import kotlin.jvm.JvmStatic

public data class OtpFragmentArgs(
  public val email: String,
  public val source: Int = 0
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putInt("source", this.source)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): OtpFragmentArgs {
      // Sets the class loader before reading, so the bundle unparcels with this app's classes.
      bundle.setClassLoader(OtpFragmentArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __source : Int
      // A missing source falls back to 0, the constructor's default, and a present key is read as
      // given.
      if (bundle.containsKey("source")) {
        __source = bundle.getInt("source")
      } else {
        __source = 0
      }
      return OtpFragmentArgs(__email, __source)
    }
  }
}
