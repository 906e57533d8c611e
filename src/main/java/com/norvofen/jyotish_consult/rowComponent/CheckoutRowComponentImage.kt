/*
 * Describes one checkout image row for the multirow list. It gives the list its layout, builds a
 * CheckoutRowComponentImageViewHolder from that layout, and hands item to the holder on bind.
 * Diffing matches rows by identifier and compares their content by item equality.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.CheckoutImageComponent
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CheckoutRowComponentImage: RowComponent() {
    /**
     * While this is null, bindViewHolder does nothing, and a recycled holder keeps whatever it
     * showed before.
     */
    var item: CheckoutImageComponent? = null
    val layoutId = R.layout.parewa_checkout_row_component_image

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if ((viewHolder is CheckoutRowComponentImageViewHolder) && item != null) {
            viewHolder.bindView(item!!)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflating with attachToRoot set to false leaves attaching the view to RecyclerView.
        return CheckoutRowComponentImageViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun diffIdentifier(): Any {
        // With no identifier, the row matches only itself as the same instance.
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is CheckoutRowComponentImage) {
            // The result depends on how CheckoutImageComponent defines equals.
            return item == other.item
        }
        return false
    }

    companion object {
        val TAG: String = CheckoutRowComponentImage::class.java.getSimpleName()

    }
}
