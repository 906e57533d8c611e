/*
 * Wraps a whole feedback section as a single list row. It inflates the section layout into a
 * SalesFeedBackUserRowComponentViewHolder, which then builds the nested list of feedback cards
 * from the stored list.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.UserFeedBackList
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SalesFeedBackUserRowComponent : RowComponent() {
    companion object {
        val TAG: String = SalesFeedBackUserRowComponent::class.java.simpleName
    }

    val layoutId: Int = R.layout.parewa_sales_feedback_user_row_component
    /**
     * Must be set before binding, since bindViewHolder uses !! on it.
     */
    var items: UserFeedBackList? = null
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SalesFeedBackUserRowComponentViewHolder(LayoutInflater.from(parent?.context).inflate(layoutId, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SalesFeedBackUserRowComponentViewHolder) {
            viewHolder.bindView(items!!)
        }
    }

    override fun diffIdentifier(): Any {
        return if (identifier != null) {
            identifier as Any
        } else {
            this
        }
    }

    /**
     * Rows count as unchanged only when the other row is of this class and its list equals this
     * one by the list's own equals.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return if (other is SalesFeedBackUserRowComponent) {
            other.items == items
        } else false
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }
}
