/*
 * Lists one purchasable price option as a row. The PriceInfo is assigned to item after
 * construction. On bind, it is handed together with the constructor's listener to
 * AvailableTicketRowComponentViewHolder. Two rows count as the same content when their items are
 * equal.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.rowComponent.BuyTicketListener
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class DoctorTicketRowComponent(val lister: BuyTicketListener) : RowComponent() {
    companion object {
        val TAG = "DoctorTicketRowComponent"
    }

    val layoutId: Int =
        R.layout.parewa_doctor_ticket_component

    var item: PriceInfo? = null

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is AvailableTicketRowComponentViewHolder) {
            // item must be set before the row is bound, because the !! throws a
            // NullPointerException while it is still null. Holders of any other type are left
            // untouched.
            viewHolder.bindView(item!!, lister)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return AvailableTicketRowComponentViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun getLayoutResId(): Int {
        // Returns the layoutId field. In createViewHolder, the parameter named layoutId shadows
        // this field.
        return this.layoutId
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is DoctorTicketRowComponent) {
            return other.item == this.item
        }
        return false
    }
}
