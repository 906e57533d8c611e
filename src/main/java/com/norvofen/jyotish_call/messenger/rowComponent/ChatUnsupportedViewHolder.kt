/*
 * Adds the unsupported row's text view, looked up by id text in its content layout.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.TextView

import com.norvofen.jyotish_call.R

class ChatUnsupportedViewHolder(view: View) : ChatViewHolder(view) {
    val textView: TextView = view.findViewById(R.id.text)
}
