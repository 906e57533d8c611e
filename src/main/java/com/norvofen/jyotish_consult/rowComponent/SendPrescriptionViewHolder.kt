/*
 * Holds the card's title view, looked up once at construction, and writes the Prescription's title
 * into it on each bind.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Prescription

class SendPrescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val title: TextView = itemView.findViewById(R.id.send_prescription_title)

    fun bindView(item: Prescription) {
        title.text = item.title
    }

}
