/*
 * Describes one checkout price row for the multirow list. It holds a PriceInfo and an sku, and on
 * bind passes both to CheckoutRowComponentPirceOfferViewHolder, which uses the sku to choose the
 * price format. Diffing matches rows by identifier and compares only item as content.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CheckoutRowComponentPirceOffer: RowComponent() {

    var item: PriceInfo? = null
    /**
     * sku is not part of isContentSame, so a row whose sku alone changes counts as having the same
     * content.
     */
    var sku: String = Constants.JYTOISH_SEWA_SKU_ID
    val layoutId = R.layout.parewa_checkout_row_component_price_offer

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // With a null item nothing is bound, and the sku is also not passed on.
        if ((viewHolder is CheckoutRowComponentPirceOfferViewHolder) && item != null) {
            viewHolder.bindView(item!!, sku)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return CheckoutRowComponentPirceOfferViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun diffIdentifier(): Any {
        // With no identifier, the row matches only itself as the same instance.
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        if (other is CheckoutRowComponentPirceOffer) {
            return item == other.item
        }
        return false
    }

    companion object {
        val TAG: String = CheckoutRowComponentPirceOffer::class.java.getSimpleName()

    }
}
