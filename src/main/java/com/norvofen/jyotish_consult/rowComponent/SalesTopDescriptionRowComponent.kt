/*
 * Describes the top description row for the multirow list library. It works like the title row but
 * has its own layout and holder. createViewHolder inflates the layout, bindViewHolder passes the
 * title string, and the diff compares only that string.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SalesTopDescriptionRowComponent : RowComponent() {
    var title: String? = null
    val layoutId: Int =
        R.layout.parewa_sales_top_description

    override fun getLayoutResId(): Int {
        return layoutId
    }

    /**
     * Inflating with attachToRoot false leaves it to the RecyclerView to add the view.
     */
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SalesTopDescriptionRowComponentViewHolder(
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SalesTopDescriptionRowComponentViewHolder) {
            // title must be set before binding, or !! throws NullPointerException.
            viewHolder.bindView(
                title!!
            )
        }
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is SalesTopDescriptionRowComponent && other.title == title
    }

    companion object {
        val TAG: String = "SalesTopDescriptionRowComponent"
    }
}
