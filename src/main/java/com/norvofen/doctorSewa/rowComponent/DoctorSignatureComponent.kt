/*
 * Renders a signature block for a consultant: the name, an optional NMC number line and a
 * signature text. consultant and signature are mutable fields that must be set before the row is
 * bound. bindViewHolder reads them into the inner holder's three views, and createViewHolder
 * inflates the layout from getLayoutResId.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.library.multirow.RowComponent

class DoctorSignatureComponent : RowComponent() {
    var consultant: Consultant? = null
    var signature: String = ""

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val signature: TextView = itemView.findViewById(R.id.signature)
        val fullName: TextView = itemView.findViewById(R.id.name)
        val nmCNumber: TextView = itemView.findViewById(R.id.nmc_no)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            // With a null consultant the whole block is skipped, and none of the three views is
            // written.
            consultant?.let {
                viewHolder.fullName.text = it.name
                // This branch hides the number view, and the other branch shows it again.
                if (it.telemedicine?.nmcNo.isNullOrEmpty()
                ) {
                    viewHolder.nmCNumber.visibility = View.GONE
                } else {
                    viewHolder.nmCNumber.visibility = View.VISIBLE
                    // For example, an nmcNo of "1234" shows as "NMC No. 1234".
                    viewHolder.nmCNumber.text = "NMC No. " + it.telemedicine?.nmcNo

                }

                // Here signature is this class's String field, not the holder's TextView of the
                // same name. When the field is empty, the consultant's name is shown in its place.
                if (signature.isEmpty()) {
                    viewHolder.signature.text = it.name
                } else {
                    viewHolder.signature.text = signature
                }

            }
        }
    }


    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_signature_component
    }

}
