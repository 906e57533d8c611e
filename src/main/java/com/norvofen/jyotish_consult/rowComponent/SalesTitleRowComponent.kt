/*
 * Describes a row for the multirow list library that shows one title. createViewHolder inflates
 * its layout into a SalesTitleRowComponentViewHolder, and bindViewHolder passes the title to it. A
 * row is matched by its identifier, or by the object itself when none is set. Two rows count as
 * unchanged when their titles are equal.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SalesTitleRowComponent : RowComponent() {
    var title: String? = null
    val layoutId: Int = R.layout.parwa_sales_title_row_component

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SalesTitleRowComponentViewHolder(
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SalesTitleRowComponentViewHolder) {
            // Throws if title was never set. Any other holder type is skipped.
            viewHolder.bindView(
                title!!
            )
        }
    }

    override fun diffIdentifier(): Any {
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is SalesTitleRowComponent && other.title == title
    }

    companion object {
        val TAG: String = "SalesTitleRowComponent"
    }
}
