/*
 * Writes a PrescriptionOption's description and title into the detail row's two TextViews.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.rowComponent.PrescriptionOption

class MyPrescriptionDetailDescriptionViewHolder(
    itemView: View,
    context: Context
) : RecyclerView.ViewHolder(itemView) {
    private val title: TextView = itemView.findViewById(R.id.my_prescription_detail_title)
    private val description: TextView = itemView.findViewById(R.id.my_prescription_detail_description)

    fun bindView(item: PrescriptionOption) {
        description.text = item.description
        // A colon is appended so the title reads as a label; for example, a title "Dose" shows as
        // "Dose:".
        title.text = item.title + ":"
    }
}
