/*
 * Holds the view for one Prescription in a history list and fills its title from that prescription
 * when bound.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Prescription

class PrescriptionHistoryDetailViewHolder(
    itemView: View,
    context: Context,
    private val activity: FragmentActivity
) :
    RecyclerView.ViewHolder(itemView) {
    private val con: Context = context
    private val prescriptionTitle: TextView = itemView.findViewById(R.id.prescription_title)
    /**
     * Only the title text is written, so each bind replaces whatever an earlier prescription left
     * in a recycled view.
     */
    fun bindView(item: Prescription, isRecent: Boolean) {
        prescriptionTitle.text = item.title
    }
}
