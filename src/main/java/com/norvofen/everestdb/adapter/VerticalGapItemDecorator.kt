/*
 * Converts the gap from dp to pixels with the view's display metrics and applies it only to the
 * single adapter position given.
 */
package com.norvofen.everestdb.adapter

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts a gap of [gapDp] dp above the row at [position].
 */
class VerticalGapItemDecorator(private val position: Int, private val gapDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Other rows keep the zero offsets RecyclerView passes in.
        if (parent.getChildAdapterPosition(view) == position) {
            outRect.top = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, gapDp.toFloat(), view.resources.displayMetrics
            ).toInt()
        }
    }
}
