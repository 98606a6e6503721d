/*
 * Binds data to views: it attaches input filters and validators to TextInputLayouts, and it
 * formats date, time, duration, status and route strings into TextViews. Integer codes choose
 * which filter or validator is installed. Most date helpers read "yyyy-MM-dd'T'HH:mm:ss" or
 * "yyyy-MM-dd" strings as GMT, then format them in a caller-given zone, in GMT or in the device
 * zone. Each function stands alone. The only shared value is redColorSpan, which is built lazily
 * from App.applicationContext.
 */
@file:JvmName("BindingAdaptersKt")

package com.mm.montyjets.di.bindingutils

import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.textfield.TextInputLayout
import com.mm.montyjets.App
import com.mm.montyjets.R
import validation.FieldEditorActionListener
import validation.FieldFocusValidator
import validation.PasswordFocusValidator
import validation.PasswordMatchEditorActionListener
import validation.PasswordMatchFocusValidator
import android.graphics.Color
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDateTime
import java.util.Locale
import java.util.TimeZone

/**
 * Built on first access, so App.applicationContext must be usable by the time anything reads this
 * span.
 */
private val redColorSpan by lazy {
    ForegroundColorSpan(ContextCompat.getColor(App.applicationContext, R.color.red))
}

/**
 * Zero matches no branch in applyTextFilter, so passing it leaves the field's existing filters as
 * they are.
 */
const val DEFAULT_FILTER_NONE = 0

/**
 * Each branch replaces the whole filters array, so any filters set earlier are dropped. Code 5
 * clears every filter, and any code other than 1 to 5 changes nothing.
 */
fun TextInputLayout.applyTextFilter(filterType: Int) {
    when (filterType) {
        1 -> {
            editText?.filters = arrayOf(
                InputFilter { source, start, end, _, _, _ ->
                    for (i in start until end) {
                        // Only letters, digits, '.', '@', '_' and '-' pass. On a rejected
                        // character, the inserted text is stripped from the end of the field and
                        // the cursor moves to the end. The error is shown and "" drops the
                        // insertion. Returning null keeps the source unchanged.
                        if (!source[i].isLetterOrDigit() && source[i] != '.' && source[i] != '@' && source[i] != '_' && source[i] != '-') {
                            editText?.apply {
                                setText(text.toString().removeSuffix(source.toString()))
                                setSelection(length())
                            }
                            // This error is never cleared here; only branch 3 resets error on
                            // accepted input.
                            error = context.getString(R.string.email_input_filter)
                            return@InputFilter ""
                        }
                    }
                    null
                }
            )
        }
        2 -> {
            editText?.filters = arrayOf(
                InputFilter { source, start, end, _, _, _ ->
                    for (i in start until end) {
                        // One space anywhere rejects the whole insertion, so pasting "a b" drops
                        // all three characters.
                        if (source[i] == ' ') {
                            editText?.apply {
                                setText(text.toString().removeSuffix(source.toString()))
                                setSelection(length())
                            }
                            error = context.getString(R.string.spaces_not_allowed)
                            return@InputFilter ""
                        }
                    }
                    null
                }
            )
        }
        3 -> {
            editText?.filters = arrayOf(
                InputFilter { source, start, end, dest, dstart, dend ->
                    for (i in start until end) {
                        val char = source[i]
                        when {
                            // Accepts letters and Unicode space characters only; digits and
                            // punctuation reject the insertion.
                            !char.isLetter() && !Character.isSpaceChar(char) -> {
                                editText?.apply {
                                    setText(text.toString().removeSuffix(char.toString()))
                                    setSelection(length())
                                }
                                error = context.getString(R.string.plain_text_input_filter)
                                return@InputFilter ""
                            }
                            // Looks at the character just before the insertion point in dest. With
                            // dest "ab " and dstart 3, typing ' ' is rejected as a second
                            // consecutive space.
                            Character.isSpaceChar(char) && dstart > 0 && Character.isSpaceChar(dest[dstart - 1]) -> {
                                editText?.apply {
                                    setText(text.toString().removeSuffix(char.toString()))
                                    setSelection(length())
                                }
                                error = context.getString(R.string.consecutive_spaces_not_allowed)
                                return@InputFilter ""
                            }
                            // Checks the field's current text, not the source. If the field starts
                            // with a space, its leading whitespace is trimmed and the incoming
                            // character is dropped as well.
                            editText?.text.toString().startsWith(" ") -> {
                                editText?.apply {
                                    setText(editText?.text?.let { it.trimStart() }.toString())
                                    setSelection(length())
                                }
                                error = context.getString(R.string.leading_spaces_not_allowed)
                                return@InputFilter ""
                            }
                        }
                    }
                    // Reached only when no character was rejected, so a previous error disappears
                    // once valid input arrives.
                    error = null
                    null
                }
            )
        }
        4 -> {
            editText?.filters = arrayOf(
                InputFilter { source, start, end, _, _, _ ->
                    for (i in start until end) {
                        // Digits and plain spaces pass, so "1234 5678" is accepted and "12-34" is
                        // rejected.
                        if (!source[i].isDigit() && source[i] != ' ') {
                            editText?.apply {
                                setText(text.toString().removeSuffix(source.toString()))
                                setSelection(length())
                            }
                            error = context.getString(R.string.only_digits_allowed)
                            return@InputFilter ""
                        }
                    }
                    null
                }
            )
        }
        5 -> {
            editText?.filters = arrayOf()
        }

    }
}

fun setTimeRange(view: TextView, startTime: String?, endTime: String?) {
    // No zone is set, so parsing and formatting both use the device zone and the wall time is
    // kept: "...T14:05:00" shows as "2:05 PM". An unparseable string counts as null, so no ParseException reaches the
    // caller.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val startDate = startTime?.let { runCatching { inputFormat.parse(it) }.getOrNull() }
    val endDate = endTime?.let { runCatching { inputFormat.parse(it) }.getOrNull() }

    val startTimeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    val endTimeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())

    // Gives "2:05 PM — 4:30 PM". A null start yields " — 4:30 PM" with a leading space, and a null
    // end leaves a trailing space after the start time.
    view.text = "${startDate?.let { startTimeFormat.format(it) } ?: ""} ${endDate?.let { "— ${endTimeFormat.format(it)}" } ?: ""}"
}


/**
 * Only the first occurrence is colored. If subString is absent, the text is still replaced by a
 * SpannableString copy with no new span.
 */
fun TextView.highlightSubstring(subString: String) {
    val searchText = text
    val startIndex = searchText.indexOf(subString)
    val endIndex = startIndex + subString.length

    val spannableString = SpannableString(text)

    if (startIndex >= 0 && endIndex <= text.length) {
        val color = ContextCompat.getColor(context, android.R.color.holo_red_light);

        spannableString.setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spannableString
}

/**
 * Reads the string as GMT and shows it in timeZoneId, or in the device zone when that is null.
 * With "Asia/Dubai", "...T23:30:00" falls on the next calendar day. An unparseable string sets the
 * text to null, while a null date leaves the text untouched.
 */
fun TextView.setMonthDayYearDate(date: String?, timeZoneId: String?) {
    if (date != null) {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        val dateObj = runCatching { inputFormat.parse(date) }.getOrNull()

        val outputFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).apply {
            timeZoneId?.let { timeZone = TimeZone.getTimeZone(it) }
        }
        text = dateObj?.let { outputFormat.format(it) }
    }
}




fun TextView.setShortDate(date: String?) {
    if (date != null) {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        // Unlike setMonthDayYearDate, a malformed string throws ParseException to the caller.
        val dateObj = inputFormat.parse(date)

        // Shown in GMT too, so the GMT-midnight instant keeps its calendar day in any device zone.
        val outputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        outputFormat.timeZone = TimeZone.getTimeZone("GMT")
        text = dateObj?.let { outputFormat.format(it) }
    }
}





/**
 * A null dateText sets the text to null. A malformed string is caught and the previous text stays.
 * Both formats use GMT, so the day shown matches the input day.
 */
fun TextView.setFormattedDate(dateText: String?) {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    val outputFormat = SimpleDateFormat("dd MMM, yyyy", Locale.getDefault())
    outputFormat.timeZone = TimeZone.getTimeZone("GMT")

    try {
        val date = dateText?.let { inputFormat.parse(it) }
        text = date?.let { outputFormat.format(it) }
    } catch (e: ParseException) {
        e.printStackTrace()
    }
}


/**
 * Both listeners receive the same passwordSource string, captured when this is bound.
 */
fun TextInputLayout.setValidationListeners(passwordSource: String?) {
    editText?.onFocusChangeListener = PasswordMatchFocusValidator(this, passwordSource)
    editText?.setOnEditorActionListener(PasswordMatchEditorActionListener(this, passwordSource))
}

/**
 * Codes 1 and 3 differ in the integer passed to FieldFocusValidator, and only code 1 also handles
 * editor actions. Code 4 removes the focus listener but leaves any editor action listener. Other
 * codes change nothing.
 */
fun TextInputLayout.setFocusBehavior(focusBehavior: Int) {
    when(focusBehavior) {
        1 -> {
            editText?.onFocusChangeListener = FieldFocusValidator(this,0)
            editText?.setOnEditorActionListener(FieldEditorActionListener(this))
        }
        2 -> {
            editText?.onFocusChangeListener = PasswordFocusValidator(this)
        }
        3 -> {
            editText?.onFocusChangeListener = FieldFocusValidator(this,1)
        }
        4 -> editText?.onFocusChangeListener = null
    }
}

/**
 * Status 4 shows only the duration. Any other status, null included, shows "9:15 AM - 2h 5m", with
 * the time read as GMT and shown in timeZone, or in the device zone when that is null. A null
 * dateTime leaves just the duration. A malformed dateTime throws ParseException.
 */
fun TextView.setFormattedTime(dateTime: String?, duration: String?, timeZone: String?, tripStatus: Int?) {
    var formattedTime = duration

    if (tripStatus != 4) {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            this.timeZone = TimeZone.getTimeZone("GMT")
        }
        val date = dateTime?.let { inputFormat.parse(it) }

        val outputFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
        timeZone?.let { outputFormat.timeZone = TimeZone.getTimeZone(it) }
        val formattedTimeStr = date?.let { outputFormat.format(it) }

        formattedTime = (formattedTimeStr?.plus(" - ") ?: "") + (duration ?: "")
    }

    text = formattedTime
}

fun setDayNameMonthDay(textView: TextView, dateText: String, timeZoneId: String?) {
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    val outputFormat = SimpleDateFormat("EEE, MMM dd", Locale.getDefault())

    try {
        val date = dateText.let { inputFormat.parse(it) }
        val formattedDate: String? = if (date != null) {
            // The zone is set only after a successful parse; a null id formats in the device zone.
            timeZoneId?.let { outputFormat.timeZone = TimeZone.getTimeZone(it) }
            outputFormat.format(date)
        } else {
            null
        }
        textView.text = formattedDate
    } catch (e: ParseException) {
        e.printStackTrace()
    }
}

fun TextView.setStatusText(tripStatus: Int?) {
    // Status 1, 2 and 4 set text and color. Null leaves both unchanged, and any other value blanks
    // the text but keeps the previous color.
    when(tripStatus) {
        1 -> {
            text = context.getString(R.string.approved)
            setTextColor(Color.parseColor("#02b40f"))
        }
        2 -> {
            text = context.getString(R.string.declined)
            setTextColor(Color.parseColor("#999999"))
        }
        4 -> {
            text = context.getString(R.string.pending)
            setTextColor(Color.parseColor("#ffa300"))
        }
        null -> { }
        else -> text = ""
    }
}

fun TextView.setLabelWithCode(label: String?, code: String?) {
    // String templates render null as "null", so a missing code shows as "Label (null)".
    text = "$label ($code)"
}


fun setRouteText(view: TextView, origin: String?, originCode: String?, destination: String?, destinationCode: String?) {
    // Same template rule applies: any null part appears as the word "null".
    view.text = "$origin ($originCode) - $destination ($destinationCode)"
}

fun setLocalizedRouteText(view: TextView, origin: String, originCode: String, destination: String, destinationCode: String) {
    // Starts with a right-to-left mark and a space, and joins the two ends with the localized
    // R.string.to word.
    view.text = "\u200F $origin ($originCode) ${view.context.getString(R.string.to)} $destination ($destinationCode)"
}

fun View.startFadeIn() {
    // Loads the animation from resources on every call.
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in))
}

fun TextView.setDurationText(departureTime: String?, arrivalTime: String?) {
    var durationString = ""
    try {
        // Both strings are zone-less wall times, so the difference is taken between the times
        // exactly as written. A null or malformed value throws, which is caught below and leaves
        // an empty text.
        val startDate = LocalDateTime.parse(departureTime)
        val endDate = LocalDateTime.parse(arrivalTime)

        val duration: Duration = Duration.between(startDate, endDate)

        val days = duration.toDays()
        val hours = duration.minusDays(days).toHours()
        val minutes = duration.minusDays(days).minusHours(hours).toMinutes()

        // Days and hours appear only when non-zero, but minutes always do. For 26h 0m this yields
        // "1d 2h 0m " followed by R.string.flight.
        if (days != 0L)
            durationString += days.toString() + "d "
        if (hours != 0L)
            durationString += hours.toString() + "h "
        durationString += minutes.toString() + "m "

        durationString += context.getString(R.string.flight)
    } catch (e: Exception) {
        Log.w("Date Parsing Fault: ", e.toString())
    }
    text = durationString
}


/**
 * Hands the string directly to SimpleDraweeView's setImageURI(String) overload.
 */
fun SimpleDraweeView.setImageUri(url: String?) {
    setImageURI(url)
}

/**
 * A malformed time propagates as ParseException, and a null time leaves the text unchanged.
 */
@Throws(ParseException::class)
fun TextView.setTimeWithZone(time: String?, timezone: String?) {
    if (time != null) {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        val date = inputFormat.parse(time)

        // "hh" pads the hour, giving "09:05 PM Asia/Dubai". A null timezone formats in the device
        // zone and leaves a trailing space.
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault()).apply {
            timezone?.let { timeZone = TimeZone.getTimeZone(it) }
        }
        val formattedTime = date?.let { outputFormat.format(it) }

        text = "$formattedTime ${ timezone ?: "" }"
    }
}
