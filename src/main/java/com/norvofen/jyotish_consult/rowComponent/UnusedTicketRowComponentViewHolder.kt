/*
 * Holds the TextView of the unused-ticket row and sets its text to the string given on each bind.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R

class UnusedTicketRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var orderAvailabel: TextView = itemView.findViewById(R.id.order_available)

    fun bindView(item: String) {
        orderAvailabel.text = item
    }
}
