/*
 * Draws a colored background and a white delete icon behind list rows as they are swiped right,
 * and does no swipe drawing for online chat rows. Subclasses supply what happens on a completed
 * swipe. Rows can only be swiped right and never dragged. The icon's tint and size are fixed once
 * at construction, and each onChildDraw frame reuses them.
 */
package com.norvofen.jyotish_call.messenger.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_call.messenger.rowComponent.ChatOnlineViewHolder
import com.norvofen.library.util.ColorUtils

abstract class SwipeToDeleteCallback(mContext: Context) : ItemTouchHelper.Callback() {
    /**
     * The CLEAR transfer mode makes any shape drawn with this paint erase pixels to transparent
     * instead of filling them with a color.
     */
    private val paint = Paint().also {
        it.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    private val background: ColorDrawable = ColorDrawable()
    private val deleteIcon = ContextCompat.getDrawable(mContext, R.drawable.ic_delete_black)
    private val backgroundColor =
        ColorUtils.getThemeAttrColor(mContext, com.norvofen.jyotish_call.R.attr.messanger_red)
    private val iconWidth: Int
    private val iconHeight: Int
    private val context: Context = mContext

    init {
        // mutate() gives this drawable its own state, so the tint does not carry over to other
        // drawables loaded from the same resource.
        deleteIcon?.mutate()?.let { DrawableCompat.setTint(it, ColorUtils.getThemeAttrColor(context, R.attr.parewaWhite)) }
        // The force-unwrap means construction throws if the delete drawable cannot be loaded.
        iconWidth = deleteIcon!!.intrinsicWidth
        iconHeight = deleteIcon.intrinsicHeight
    }

    /**
     * Drag flags are zero, so rows cannot be dragged, and RIGHT is the only swipe direction.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.RIGHT)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        holder: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * A released row counts as swiped only after moving past 70% of its width.
     */
    override fun getSwipeThreshold(holder: RecyclerView.ViewHolder): Float = 0.7f

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Online chat rows get no swipe drawing
        if(viewHolder is ChatOnlineViewHolder) return

        super.onChildDraw(
            canvas,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )

        val itemView = viewHolder.itemView
        val itemHeight = itemView.height

        // A zero offset with no finger down means the row has settled back at rest.
        val isCanceled = dX == 0f && !isCurrentlyActive

        if (isCanceled) {
            // Erases the strip between the row's right edge plus dX and its right edge, then draws
            // the row and skips the background and icon.
            canvas.drawRect(
                itemView.right + dX,
                itemView.top.toFloat(),
                itemView.right.toFloat(),
                itemView.bottom.toFloat(),
                paint
            )
            super.onChildDraw(
                canvas,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
            return
        }

        background.color = backgroundColor
        // The background runs from the row's left edge to its right edge plus dX.
        background.setBounds(
            itemView.left,
            itemView.top,
            itemView.right + dX.toInt(),
            itemView.bottom
        )
        background.draw(canvas)

        // The icon gets the same gap on its left as above and below. For example, a row 120 high
        // with a 48-high icon gives a margin of 36, so the icon sits 36 in from the left and is
        // centered vertically.
        val deleteIconTop = itemView.top + (itemHeight - iconHeight) / 2
        val deleteIconMargin = (itemHeight - iconHeight) / 2
        val deleteIconLeft = itemView.left + deleteIconMargin
        val deleteIconRight = itemView.left + deleteIconMargin + iconWidth
        val deleteIconBottom = deleteIconTop + iconHeight

        deleteIcon?.setBounds(
            deleteIconLeft,
            deleteIconTop,
            deleteIconRight,
            deleteIconBottom
        )
        deleteIcon?.draw(canvas)

        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
