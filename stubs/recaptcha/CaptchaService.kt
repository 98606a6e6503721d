// Stand-in for the reCAPTCHA service (Google's captcha check before sign-in and OTP verification),
// which can't be reached here. It passes every check and answers on the main thread with a token;
// the app sends that token as `captchaResponse`, and the stub backend refuses sign-in and OTP checks without one.
package recaptcha

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.UUID

object CaptchaService {
    const val TOKEN_PREFIX = "captcha-"

    /**
     * The context is ignored and onError is never called, so every check passes, whereas a real
     * reCAPTCHA check can fail.
     */
    fun verify(context: Context, onToken: (String) -> Unit, onError: (Exception) -> Unit) {
        Handler(Looper.getMainLooper()).post { onToken(TOKEN_PREFIX + UUID.randomUUID()) }
    }
}
