package com.norvofen.library.component

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves a gap of the given size after each item along the list's orientation
 * (RecyclerView.HORIZONTAL or VERTICAL). Given a position (its callers pass the index the next
 * row added will take), the one gap is before the item at that position.
 */
class DividerItemDecoration @JvmOverloads constructor(
    private val orientation: Int,
    private val space: Int,
    private val itemCount: Int = -1
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || (itemCount >= 0 && position != itemCount)) {
            return
        }
        if (itemCount >= 0) {
            if (orientation == RecyclerView.HORIZONTAL) outRect.left = space else outRect.top = space
        } else if (orientation == RecyclerView.HORIZONTAL) {
            outRect.right = space
        } else {
            outRect.bottom = space
        }
    }
}
