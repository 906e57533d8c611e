/*
 * Describes one checkout text row for the multirow list. It creates a
 * CheckoutRowComponentTextViewHolder from layoutId and passes the string item to it on bind.
 * Diffing matches rows by identifier and compares content by string equality.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CheckoutRowComponentText: RowComponent() {
    var item: String? = null
    /**
     * This is mutable, but createViewHolder always builds a CheckoutRowComponentTextViewHolder, so
     * any replacement layout must still contain R.id.checkout_text_view.
     */
    var layoutId = R.layout.parewa_checkout_row_component_text

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A null item skips binding, and a recycled holder keeps its earlier text.
        if ((viewHolder is CheckoutRowComponentTextViewHolder) && item != null) {
            viewHolder.bindView(item!!)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CheckoutRowComponentTextViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is CheckoutRowComponentText) {
            return item == other.item
        }
        return false
    }

    companion object {
        val TAG: String = CheckoutRowComponentText::class.java.getSimpleName()

    }
}
