/*
 * Sizes each RecyclerView child to a fraction of the list's padded space along the scroll axis, so
 * part of the next child stays visible. All three LayoutParams factories of LinearLayoutManager
 * pass their result through one resizing step, which reads the current width, height, padding and
 * peekRatio each time.
 */
package com.norvofen.library.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Open so a subclass can override peekRatio; the ratio is read whenever params are built and is
 * never cached.
 */
internal open class PeekingLinearLayoutManager : LinearLayoutManager {
    // Fraction of the available space that each child takes, so the next one peeks in
    open val peekRatio = 0.9f

    constructor(context: Context?,
            orientation: Int,
            reverseLayout: Boolean)
            : super(context, orientation, reverseLayout)

    constructor(context: Context,
                attrs: AttributeSet,
                defStyleAttr: Int,
                defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    private fun availableWidth(): Int {
        return width - paddingStart - paddingEnd
    }

    private fun availableHeight(): Int {
        return height - paddingTop - paddingBottom
    }

    private fun applyPeekSize(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        // Before the first measure the manager has zero size, so the params come back untouched
        // and keep whatever size the view declared.
        if(availableWidth() == 0 || availableHeight() == 0) return params

        // Only the axis matching orientation is resized; for 0 the width is scaled, for 1 the height, e.g.
        // 1000 px available at 0.9 gives 900 px.
        when(orientation) {
            0 -> params.width = (availableWidth() * peekRatio).toInt()
            1 -> params.height = (availableHeight() * peekRatio).toInt()
        }

        return params
    }

    /**
     * RecyclerView calls this for a child whose existing params fail checkLayoutParams, so those
     * children get the peek size too.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(lp)
        return applyPeekSize(layoutParams)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        val layoutParams = super.generateDefaultLayoutParams()
        return applyPeekSize(layoutParams)
    }

    override fun generateLayoutParams(context: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        val layoutParams = super.generateLayoutParams(context, attrs)
        return applyPeekSize(layoutParams)
    }
}
