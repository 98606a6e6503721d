/*
 * Date, text and validation helpers. The object's members delegate to the top-level functions
 * below, which hold the logic, and reformat parses GMT timestamps into a date or time pattern.
 */
package com.mm.montyjets.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.util.Patterns
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mm.montyjets.App
import recaptcha.CaptchaService
import util.PasswordPatterns
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Helpers the screens, view models and calendar binders share. */
object DialogUtils {
    /**
     * This resolves to the String? extension below, which returns false for null or empty input
     * and otherwise needs a full Patterns.EMAIL_ADDRESS match.
     */
    fun isValidEmail(email: String?): Boolean = email.isValidEmail()

    fun matchesPattern(password: String?): Boolean = password.matchesPattern()

    fun verifyCaptcha(context: Context, onVerified: (String) -> Unit, onError: (Exception) -> Unit) =
        CaptchaService.verify(context, onVerified, onError)

    fun createFontSpan(@FontRes font: Int, text: String, part: String, ignoreCase: Boolean): SpannableString =
        com.mm.montyjets.utils.createFontSpan(font, text, part, ignoreCase)

    fun bindDialog(
        binding: app.databinding.FormFragmentBinding,
        viewModel: app.injection.EnquireViewModel,
        dialog: app.dialog.BaseDialog,
        onNextClicked: () -> Unit,
        onTermsAndConditionsClicked: () -> Unit,
        onDialogError: (String) -> Unit,
    ) = binding.bindDialog(viewModel, dialog, onNextClicked, onTermsAndConditionsClicked, onDialogError)

    /** "2024-05-01T14:05:00" (GMT) -> "2024-05-01"; null or unreadable gives null. */
    fun formatDate(dateTime: String?): String? = reformat(dateTime, "yyyy-MM-dd")

    /** "2024-05-01T14:05:00" (GMT) -> "14:05"; null or unreadable gives null. */
    fun formatTime(dateTime: String?): String? = reformat(dateTime, "HH:mm")

    @JvmStatic
    fun setTextColorRes(textView: TextView, @ColorRes color: Int) {
        // The resource ID is turned into a color int first, because setTextColor would read the
        // raw ID as a color value.
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }

    private fun reformat(dateTime: String?, pattern: String): String? {
        if (dateTime == null) return null
        val gmt = TimeZone.getTimeZone("GMT")
        // Fresh formatters are made on every call, because SimpleDateFormat keeps parse state and
        // is not thread-safe. Both sides use GMT, so no hours shift: "2024-05-01T23:30:00" stays
        // on 2024-05-01.
        val input = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = gmt }
        val output = SimpleDateFormat(pattern, Locale.US).apply { timeZone = gmt }
        return try {
            // parse reads from the start and ignores trailing text, so "2024-05-01T14:05:00.000Z"
            // still reads. Text that does not match the input pattern throws ParseException, which
            // becomes null.
            input.parse(dateTime)?.let { output.format(it) }
        } catch (e: ParseException) {
            null
        }
    }
}

fun String?.isValidEmail(): Boolean = !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/** At least 8 characters and the password pattern. */
fun String?.matchesPattern(): Boolean =
    this != null && length >= 8 && Regex(PasswordPatterns.PASSWORD).matches(this)

/** Asks the captcha service for a token; the token goes into the request's captchaResponse. */
fun verifyCaptcha(activity: Activity, onVerified: (String) -> Unit, onError: (Exception) -> Unit) =
    CaptchaService.verify(activity, onVerified, onError)

/** [text] with the first occurrence of [part] set in the font [font]. */
fun createFontSpan(@FontRes font: Int, text: String, part: String, ignoreCase: Boolean): SpannableString {
    val spannable = SpannableString(text)
    // Only the first occurrence is styled; with ignoreCase, "Terms" finds "terms".
    val start = text.indexOf(part, ignoreCase = ignoreCase)
    val typeface = ResourcesCompat.getFont(App.applicationContext, font)
    // A part that is not found (-1) or a font that fails to load leaves the text unstyled rather
    // than failing.
    if (start >= 0 && typeface != null) {
        spannable.setSpan(TypefaceSpan(typeface), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return spannable
}
