/*
 * Adds an empty spacer row: it inflates a fixed space layout and hands size to EmptyViewHolder at
 * creation, and binding does nothing.
 */
package com.norvofen.library.multirow.ui.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

/**
 * @param size size of the space in between
 */
class SpacingRowComponent(val size: Int = ViewGroup.LayoutParams.MATCH_PARENT) :
    RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_component_space
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // Size reaches the holder only here, because bindViewHolder is empty.
        return EmptyViewHolder(view, size)
    }

    /**
     * Spacers are compared only by size, and any other item type never counts as having the same
     * content.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item is SpacingRowComponent) {
            return this.size == item.size
        }
        return false
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
    }
}
