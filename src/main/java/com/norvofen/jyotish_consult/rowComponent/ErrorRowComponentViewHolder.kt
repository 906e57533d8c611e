/*
 * Binds an error row by wiring the retry button to the listener and applying an optional color and
 * message.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

class ErrorRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var retry: Button = itemView.findViewById(R.id.retry)
    var errorText: TextView = itemView.findViewById(R.id.error_msg)
    fun bindView(listener: RetryListener, textColor: String, text: String?) {
        retry.setOnClickListener {
            listener.onRetryClicked() }

        // An empty color keeps the current one. Any other value must be parseable by
        // Color.parseColor, such as "#D32F2F", or it throws.
        if (textColor.isNotEmpty())
            errorText.setTextColor(Color.parseColor(textColor))

        // A null or empty message leaves the text already in the view.
        if (!text.isNullOrEmpty())
            errorText.text = text
    }
}
