/*
 * Row holding a free-text field and a send button for a prescription typed by hand. bindViewHolder
 * gives the SendSpecialPrescriptionViewHolder only the listener, so the typed text reaches callers
 * through onBtnClicked when the button is pressed.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SendSpecialPrescription(  val listener: SendPrescriptionInterface):
    RowComponent() {
    /**
     * item is not passed to the view; it only takes part in isContentSame.
     */
    var item: String?=null
    val layoutId: Int = R.layout.parewa_send_special_prescription

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return SendSpecialPrescriptionViewHolder(view)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is  SendSpecialPrescriptionViewHolder) return
        viewHolder.bindView(
            listener
        )
    }
    /**
     * Rows of this class with equal item strings, including both null, count as unchanged.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other !is  SendSpecialPrescription) {
            false
        } else item == other.item
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    companion object {
        val TAG  =   "SendSpecialPrescription"
    }
}
