/*
 * Adds the text view that the text content layout must contain under id text.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.TextView

import com.norvofen.jyotish_call.R

class ChatTextViewHolder(view: View) : ChatViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.text)
}
