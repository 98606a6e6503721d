// Stands in for the OTP input library (in.aabhasjindal.otptextview, not served by any registry
// here): its listener, with the two callbacks the app implements.
package `in`.aabhasjindal.otptextview

interface OTPListener {
    /** Called on every change of the entered digits. */
    fun onInteractionListener()

    /** Called once all digits are entered, with the whole code. */
    fun onOTPComplete(otp: String)
}
