/*
 * Row that shows the title of one Prescription as a card, with item set before binding.
 * createViewHolder inflates the card layout into a SendPrescriptionViewHolder, and bindViewHolder
 * passes item to it.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Prescription
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SendPrescriptionRowComponent(private val activity: FragmentActivity) : RowComponent() {
    var item:Prescription?=null
    val layoutId: Int = R.layout.parewa_send_prescription_card

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return SendPrescriptionViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A holder of another type or a null item leaves the view as it was.
        if (viewHolder !is SendPrescriptionViewHolder) return
        item?.let {
            viewHolder.bindView(
                it
            )
        }
    }
    /**
     * Content is the same when the other row is of this class and its Prescription equals this
     * one; two null items also match.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other !is  SendPrescriptionRowComponent) {
            false
        } else item == other.item
    }

    /**
     * Falls back to the component instance itself when no identifier is set, so each row instance
     * is its own diff key.
     */
    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    companion object {
        val TAG  =   "SendPrescriptionRowComponent"
    }
}
