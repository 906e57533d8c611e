/*
 * Shows one text header row: createViewHolder inflates the layout from getLayoutResId into a
 * DescriptiveHeaderHolder, and bindViewHolder copies header into that holder's text view.
 */
package com.norvofen.cricket.components

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.databinding.LayoutCricketDescriptiveHeaderBinding
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class CricketDescriptiveHeaderComponent(val header: String) :
    RowComponent(), PaddingComponent {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Any other holder type is left untouched, so the text is set only on a
        // DescriptiveHeaderHolder.
        if (viewHolder is DescriptiveHeaderHolder)
            viewHolder.header.text = header
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return DescriptiveHeaderHolder(LayoutCricketDescriptiveHeaderBinding.bind(view))
    }

    /**
     * Every instance shares this fixed string, so headers with different text are told apart only
     * by isContentSame.
     */
    override fun diffIdentifier(): Any = "GENERAL-HEADER"

    override fun isContentSame(item: ListDiffable?) =
        item is CricketDescriptiveHeaderComponent && item.header == header

    override fun getLayoutResId() = R.layout.layout_cricket_descriptive_header
}
