/*
 * Describes a row that displays a single string through
 * CheckoutOrOptionPaymentRowComponentViewHolder. It supplies the layout id and inflates the holder
 * from the parent's context. Diff identity falls back to the instance when no identifier is set.
 * Content equality reports any two rows of this type as equal.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CheckoutOrOptionPaymentRowComponent : RowComponent() {

    val layoutId = R.layout.parewa_checkout_or_option_in_payment
    var item: String? = null

    /**
     *  Bind your Data to ViewHolder
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if ((viewHolder is CheckoutOrOptionPaymentRowComponentViewHolder)) {
            // item must be set before binding, because a null value makes !! throw a
            // NullPointerException.
            viewHolder.bindView(item!!)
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
        return CheckoutOrOptionPaymentRowComponentViewHolder(
            LayoutInflater
                .from(parent?.context)
                .inflate(layoutId, parent, false)
        )
    }

    /**
     *  Used to check Row Component identity
     */
    override fun diffIdentifier(): Any {
        return this.identifier ?: this
    }

    /**
     *  Used to check Row Component content
     */
    override fun isContentSame(comparable: ListDiffable?): Boolean {
        if (comparable is CheckoutOrOptionPaymentRowComponent) {
            // The item string is not compared, so rows differing only in text report equal
            // content.
            return true
        }
        return false
    }

    companion object {
        val TAG = "CheckoutOrOptionPaymentRowComponent"
    }

}
