package com.norvofen.sociallayer.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out in a row, each overlapping the next (a stack of avatars); the overlap
 * shrinks by decay along the row. A stackWidth of -1 takes each item's own width.
 */
class StackLayoutManager(
    private val recyclerView: RecyclerView,
    private val stackWidth: Int,
    private val decay: Float
) : LinearLayoutManager(recyclerView.context, HORIZONTAL, false) {

    /**
     * Adds the overlap; to be called once the manager is set on its view.
     */
    fun init() {
        val decorator = if (stackWidth < 0) StackItemDecorator(this, decay) else StackItemDecorator(this, stackWidth, decay)
        recyclerView.addItemDecoration(decorator)
    }
}
