/*
 * Fills the no-call-logs row's text view with the bound message. The text is left unchanged when
 * the message is null or empty.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R

class NoRecentCallLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val text: TextView = itemView.findViewById(R.id.text)
    fun bindView(item: String?, listener: OnClickItem) {
        // A null or empty message keeps the current text, which may be a previous bind's when the
        // view is recycled.
        if (!TextUtils.isEmpty(item)) {
            text.text = item
        }
    }
}
