package com.norvofen.sociallayer.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the margin around items: around every item, or only around the item at the given
 * adapter position.
 */
class MarginItemDecoration @JvmOverloads constructor(
    private val margin: Int,
    private val itemPosition: Int = RecyclerView.NO_POSITION
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (itemPosition == RecyclerView.NO_POSITION || parent.getChildAdapterPosition(view) == itemPosition) {
            outRect.set(margin, margin, margin, margin)
        }
    }
}
