/*
 * Row component that shows one text value, orderAvailabel, in a single-TextView layout through
 * UnusedTicketRowComponentViewHolder. The same value is compared for diffing and passed to the
 * holder on bind.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class UnusedTicketRowComponent : RowComponent() {
    val layoutId = R.layout.parewa_layout_unused_ticket_row_component

    var orderAvailabel: String? = null

    companion object {
        val TAG = "UnusedTicketRowComponent"
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is UnusedTicketRowComponent)
            // Two rows count as the same content when their orderAvailabel strings are equal, and
            // also when both are null.
            return (other.orderAvailabel == orderAvailabel)
        return false
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return UnusedTicketRowComponentViewHolder(
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is UnusedTicketRowComponentViewHolder)
            // orderAvailabel must be set before binding, because a null value throws a
            // NullPointerException here.
            viewHolder.bindView(orderAvailabel!!)
    }
}
