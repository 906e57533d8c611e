/*
 * Wires the send button to report the EditText's contents, read at click time, to the listener;
 * each bind replaces the previous click listener, and the text itself is never set or cleared
 * here.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R

class SendSpecialPrescriptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var specialPrescription: EditText=itemView.findViewById(R.id.other_prescription)
    private var btn:Button=itemView.findViewById(R.id.btn_prescription_send)
    fun bindView(listener: SendPrescriptionInterface) {

        btn.setOnClickListener {
            listener.onBtnClicked(specialPrescription.text.toString())
        }


    }

}
