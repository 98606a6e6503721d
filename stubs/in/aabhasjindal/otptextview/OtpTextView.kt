// Stands in for the OTP input library (in.aabhasjindal.otptextview, not served by any registry
// here): a box that takes digits up to the code length (app:length, default 4), tells its
// listener of each change and of the complete code, and shows an error state.
package `in`.aabhasjindal.otptextview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout

class OtpTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Only a literal app:length is read from the raw attribute set, so a length given through a
     * style or resource reference falls back to 4, whereas the library reads its attributes as
     * styled attributes.
     */
    private val length: Int =
        attrs?.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "length", 4) ?: 4

    private val box = GradientDrawable().apply {
        cornerRadius = 12f
        setStroke(3, NORMAL)
    }

    private val input = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(length))
        gravity = Gravity.CENTER
        letterSpacing = 0.6f
        textSize = 24f
        background = box
        hint = "•".repeat(length)
    }

    var otpListener: OTPListener? = null

    init {
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                otpListener?.onInteractionListener()
                if (code.length == length) {
                    otpListener?.onOTPComplete(code)
                }
            }
        })
    }

    /** The digits entered so far. */
    val otp: String
        get() = input.text.toString()

    /** Puts the digits in, as if typed. */
    fun setOTP(otp: String) {
        input.setText(otp)
    }

    /** Marks the boxes as wrong. */
    fun showError() {
        box.setStroke(3, ERROR)
    }

    /** Back to the normal look. */
    fun resetState() {
        box.setStroke(3, NORMAL)
    }

    private companion object {
        val NORMAL = Color.parseColor("#9E9E9E")
        val ERROR = Color.parseColor("#D32F2F")
    }
}
