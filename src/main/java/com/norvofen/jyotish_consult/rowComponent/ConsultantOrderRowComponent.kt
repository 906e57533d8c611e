/*
 * Row component that wraps a Ticket. It binds the Ticket through
 * ConsultantOrderRowComponentViewHolder, passing the listener and the component itself.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ConsultantOrderRowComponent(var listener: ServedOrderListener) : RowComponent() {

    companion object {
        val TAG: String = ConsultantOrderRowComponent::class.java.simpleName
    }

    var layoutId = R.layout.parewa_counsultant_order_row_componnent
    var item: Ticket? = null

    override fun diffIdentifier(): Any {
        // Without an identifier, the instance itself is the diff key.
        return if (identifier != null) identifier!! else this
    }

    override fun isContentSame(diffable: ListDiffable): Boolean {
        // Returns true only when the other diffable is an OrderRowComponent whose item equals this
        // item. Otherwise, including for another ConsultantOrderRowComponent, it returns false.
        return if (diffable !is OrderRowComponent) false else item == diffable.item
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ConsultantOrderRowComponentViewHolder) {
            // Nothing is bound while item is null, so the views keep their earlier content.
            item?.let {it -> viewHolder.binView(it, listener, this) }
        }
    }

    override fun createViewHolder(layout: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ConsultantOrderRowComponentViewHolder(view)
    }


}
