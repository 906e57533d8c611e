/*
 * Supplies one row of a multirow RecyclerView list that shows the checkout discount block. It
 * inflates its view holder and, on bind, hands it the current DiscontBlockData and listener. The
 * diff methods let the list tell whether this row's identity or content changed.
 */
package com.norvofen.jyotish_consult.store

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CheckoutTopDiscoutBlockRowComponent(var listener: DiscountBlockListener) : RowComponent() {
    var item: DiscontBlockData? = null
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return CheckoutTopDiscoutBlockRowComponentViewHoler(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    /**
     * Binds nothing when item is null or the holder is of another type, so the views keep whatever
     * they last showed.
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is CheckoutTopDiscoutBlockRowComponentViewHoler) {
            item?.apply {
                viewHolder.bindView(this, listener)
            }
        }
    }

    /**
     * Falls back to the instance itself when no identifier is set, so such a row only matches
     * itself.
     */
    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Content equality rests on DiscontBlockData's equals; the listener is not compared.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        if (!(other is CheckoutTopDiscoutBlockRowComponent)) {
            return false
        }
        return this.item == other.item
    }

    val layoutId: Int
        get() =
            R.layout.parewa_checkout_top_discount_block

    companion object {
        val TAG: String = "CheckoutTopDiscoutBlockRowComponent"
    }
}
