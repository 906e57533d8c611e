/*
 * Wraps one feedback entry as a list row. The row adaptor asks for the layout id, creates a
 * SalesFeedBackUserItemRowComponentViewHolder from it, then binds the stored item into that
 * holder.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ProductSalesContent
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SalesFeedBackUserItemRowComponent : RowComponent() {
    companion object {
        val TAG: String = SalesFeedBackUserItemRowComponent::class.java.simpleName
    }

    val layoutId: Int = R.layout.parewa_sales_feedback_user_item_row_component
    /**
     * Must be set before the row is bound, since binding dereferences it with !! and throws on
     * null.
     */
    var item: ProductSalesContent.Item? = null
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SalesFeedBackUserItemRowComponentViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SalesFeedBackUserItemRowComponentViewHolder) {
            viewHolder.bindView(item!!)
        }
    }

    /**
     * Falls back to this instance when no identifier is set, so such a row matches only itself
     * when diffing.
     */
    override fun diffIdentifier(): Any {
        return if (identifier != null) {
            identifier as Any
        } else {
            this
        }
    }

    /**
     * Rows count as unchanged only when the other row is of this class and holds an equal item.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other is SalesFeedBackUserItemRowComponent) {
            other.item == item
        } else false
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }
}
