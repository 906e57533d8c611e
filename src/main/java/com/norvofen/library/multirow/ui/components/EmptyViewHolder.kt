package com.norvofen.library.multirow.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a blank row that takes up the given height.
 */
class EmptyViewHolder(itemView: View, size: Int = ViewGroup.LayoutParams.MATCH_PARENT) :
    RecyclerView.ViewHolder(itemView) {
    init {
        val params = itemView.layoutParams
        if (params != null) {
            params.height = size
            itemView.layoutParams = params
        }
    }
}
