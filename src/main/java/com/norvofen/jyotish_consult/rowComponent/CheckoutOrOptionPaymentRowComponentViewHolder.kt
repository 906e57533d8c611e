/*
 * Writes the given string into the R.id.or_option text view, and an empty string clears it.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class CheckoutOrOptionPaymentRowComponentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    var textView: TextView = itemView.findViewById(R.id.or_option)
    fun bindView(text: String) {
        textView.text = text
    }
}
