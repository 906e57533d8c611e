/*
 * Describes a gift-block row that inflates its layout and binds a text and click listener to
 * CheckoutGiftBlockRowComponentViewHolder. Binding happens only when item is non-null. Diff
 * identity falls back to the instance when no identifier is set. Content equality ignores item and
 * listener entirely.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CheckoutGiftBlockRowComponent(var listener: ItemClickListener) : RowComponent() {

    val layoutId = R.layout.parewa_checkout_gift_block
    var item: String? = null

    /**
     *  Bind your Data to ViewHolder
     */
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is CheckoutGiftBlockRowComponentViewHolder) {
            // With a null item, bindView is skipped entirely. The holder then keeps whatever text
            // and click listener it already had.
            item?.let {
                viewHolder.bindView(listener, it)
            }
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
        return CheckoutGiftBlockRowComponentViewHolder(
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
        if (comparable is CheckoutGiftBlockRowComponent) {
            // Any two gift-block rows report the same content, whatever their item or listener
            // holds.
            return true
        }
        return false
    }

    companion object {
        val TAG = "CheckoutGiftBlockRowComponent"
    }


}
