/*
 * Puts the bound message into the row's text view. It keeps the existing text when the message is
 * null or empty.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.jyotish_call.R

class NoRegisteredUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var text: TextView = itemView.findViewById(R.id.text)

    fun bindView(item: String?) {
        // Empty strings are ignored as well as null, leaving the earlier text in place.
        if (!TextUtils.isEmpty(item)) {
            text.text = item
        }
    }
}
