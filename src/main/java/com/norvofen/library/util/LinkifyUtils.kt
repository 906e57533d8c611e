/*
 * Wraps a text view's current text in one clickable span drawn in a chosen colour and sends taps
 * to a listener. linkify adapts a Kotlin lambda to the same path.
 */
package com.norvofen.library.util

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Makes a text view's whole text a link in the given colour.
 */
object LinkifyUtils {

    fun interface LinkClickListener {
        fun onClick(view: View)
    }

    @JvmStatic
    fun addLinks(textView: TextView, linkColor: Int, listener: LinkClickListener) {
        // Copies the text as it is now, so text set later replaces the link.
        val text = SpannableString(textView.text)
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                // The superclass applies the default link styling, and only its colour is
                // overridden after.
                super.updateDrawState(ds)
                ds.color = linkColor
            }
        }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
        // Without this movement method, taps never reach the span's onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun linkify(textView: TextView, linkColor: Int, onClick: (View) -> Unit) {
        addLinks(textView, linkColor, LinkClickListener(onClick))
    }
}
