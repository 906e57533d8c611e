/*
 * Adapts one Ticket into a list row: it supplies the layout, creates an
 * OrderRowComponentViewHolder, binds the ticket to it and routes review clicks to the listener
 * along with this row.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class OrderRowComponent(var listener: OrderListener) : RowComponent() {

    var layoutId: Int = R.layout.parewa_my_order_item
    var item: Ticket? = null

    /**
     * Equal only to another order row that holds an equal ticket; any other row type counts as
     * changed.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other is OrderRowComponent) {
            item == other.item
        } else false
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return OrderRowComponentViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is OrderRowComponentViewHolder) return
        // A null item leaves the holder unbound.
        item?.let { ticket ->
            viewHolder.binView(ticket, listener)
            viewHolder.review.setOnClickListener { listener.giveFeedback(ticket, this@OrderRowComponent) }
        }
    }

    companion object {
        val TAG = "OrderRowComponent"
    }

    override fun diffIdentifier(): Any {
        // With a null identifier the row instance itself is the key, so the row matches only
        // itself.
        return identifier ?: this
    }
}
