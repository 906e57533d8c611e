/*
 * Describes one ticket-price row in a RowComponent list. It supplies the layout and inflates the
 * matching view holder. At bind time it hands that holder the PriceInfo and the buy listener. Diff
 * identity falls back to the component instance when no identifier is set, and content equality
 * compares the held item.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class AvailableTicketRowComponent(val lister: BuyTicketListener) : RowComponent() {

    val layoutId = R.layout.parewa_layout_available_ticket_row_component
    /**
     * Must be assigned before the row is bound, because bindViewHolder dereferences it with !!.
     */
    var item: PriceInfo? = null

    /**
     *  Bind your Data to ViewHolder
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A holder of any other type is ignored, so nothing is bound to it.
        if (viewHolder is AvailableTicketRowComponentViewHolder) {
            viewHolder.bindView(item!!, lister)
        }
    }

    /**
     *  Layout resource for this row
     */
    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     *  ViewHolder for layout
     */
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return AvailableTicketRowComponentViewHolder(
            LayoutInflater
                .from(parent?.context)
                .inflate(layoutId, parent, false)
        )
    }

    /**
     *  Used to check Row Component identity
     */
    override fun diffIdentifier(): Any {
        // With a null identifier the component object itself serves as identity, so only the same
        // instance matches.
        return this.identifier ?: this
    }

    /**
     *  Used to check Row Component content
     */
    override fun isContentSame(comparable: ListDiffable?): Boolean {
        if (comparable is AvailableTicketRowComponent) {
            // Compares the items with ==, so two rows whose items are both null also count as the
            // same content.
            return comparable.item == this.item
        }
        return false
    }

    companion object {
        val TAG = "AvailableTicketRowComponent"
    }


}
