/*
 * Holds the prescription card's view and, on bind, writes the Prescription title into its title
 * TextView.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Prescription

class MyPrescriptionCardViewHolder(
    itemView: View,
    private val con: Context,
    private val activity: FragmentActivity
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once when the holder is created, so each rebind only changes the text.
     */
    private val prescriptionTitle: TextView = itemView.findViewById(R.id.my_prescription_title)

    fun bindView(item: Prescription) {
        prescriptionTitle.text = item.title

    }
}
