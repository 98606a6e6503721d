/*
 * Turns one substring of a TextView's text into a tappable span.
 */
package com.mm.montyjets.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/** Makes [linkText] inside this view's text a link that runs [onClick]. */
fun TextView.setClickableLink(linkText: String, onClick: () -> Unit, underline: Boolean = false) {
    // The text goes through toString, so any spans it already had are not kept. Only the first
    // case-sensitive match becomes the link.
    val full = text.toString()
    val start = full.indexOf(linkText)
    if (start < 0) return
    val spannable = SpannableString(full)
    spannable.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = underline
        }
    }, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
    // Without LinkMovementMethod, the ClickableSpan would not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}
