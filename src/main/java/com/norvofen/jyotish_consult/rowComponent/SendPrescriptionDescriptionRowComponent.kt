/*
 * Row in a multirow list that shows one PrescriptionOption as a checkbox, labelled with the
 * option's title followed by the shared Prescription's title. The caller sets item before binding.
 * createViewHolder inflates the checkbox layout into a SendPrescriptionDescriptionViewHolder, and
 * bindViewHolder hands it item, listener and prescription so that check changes are reported back.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Prescription
import com.norvofen.jyotish_consult.rowComponent.PrescriptionOption
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SendPrescriptionDescriptionRowComponent( val listener: SendPrescriptionCheckBoxListener, val prescription: Prescription) : RowComponent() {
    var item:PrescriptionOption?=null
    val layoutId: Int = R.layout.parewa_send_prescription_checkbox_item

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return SendPrescriptionDescriptionViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Holders of another type are ignored.
        if (viewHolder !is  SendPrescriptionDescriptionViewHolder) return
        // While item is null nothing is bound, so a recycled holder keeps whatever it showed
        // before.
        item?.let {
            viewHolder.bindView(
                it,
                listener,
                prescription
            )
        }
    }
    /**
     * Content counts as unchanged when the items are equal by equals, and also when both items are
     * null.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other !is  SendPrescriptionDescriptionRowComponent) {
            false
        } else item == other.item
    }

    /**
     * Without an identifier, the component instance itself is the diff key.
     */
    override fun diffIdentifier(): Any {
        return identifier ?: this
    }
    companion object {
        const val TAG  =   "SendPrescriptionDescriptionRowComponent"
    }
}
