/*
 * Describes a row with a title above a description, for the multirow list library. getLayoutResId
 * names the layout, createViewHolder inflates it into a SalesSubTopicRowComponentViewHolder, and
 * bindViewHolder copies both fields into that holder. The diff methods decide whether an item is
 * the same row and whether it needs rebinding. Both fields must be set before binding.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class SalesSubTopicRowComponent : RowComponent() {
    var title: String? = null
    var description: String? = null
    val layoutId: Int =
        R.layout.parewa_sales_subtitle_row_component

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return SalesSubTopicRowComponentViewHolder(
            LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is SalesSubTopicRowComponentViewHolder) {
            // The !! makes binding throw if either field is still null. A holder of any other type
            // is skipped without binding.
            viewHolder.bindView(
                title!!, description!!
            )
        }
    }

    override fun diffIdentifier(): Any {
        // With no identifier set, the component itself is the key, so the row matches only the
        // same object.
        return identifier ?: this
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        // Both the title and the description are compared, so a change to either counts as
        // different content and is rebound.
        return other is SalesSubTopicRowComponent && other.title == title &&
            other.description == description
    }

    companion object {
        val TAG: String = "SalesSubTopicRowComponent"
    }
}
