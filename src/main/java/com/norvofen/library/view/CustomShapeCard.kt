/*
 * Card view that clips its drawn content to the outline of its shape appearance. onSizeChanged
 * rebuilds a Path from the current shapeAppearanceModel over the full view bounds, and onDraw
 * clips the canvas to that path before the normal card drawing.
 */
package com.norvofen.library.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.ShapeAppearancePathProvider
import com.norvofen.library.R
import kotlin.jvm.JvmOverloads

class CustomShapeCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyle) {
    @SuppressLint("RestrictedApi")
    private val pathProvider = ShapeAppearancePathProvider()
    private val path = Path()
    /**
     * Left and top stay 0, so the bounds are always the view's own size, set in onSizeChanged.
     */
    private val rectF = RectF(0f, 0f, 0f, 0f)

    // Clips the card's content to its shape appearance outline.
    public override fun onDraw(canvas: Canvas) {
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    @SuppressLint("RestrictedApi")
    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        rectF.right = w.toFloat()
        rectF.bottom = h.toFloat()
        // The path is rebuilt only here, so it follows size changes but not later shape changes
        // made at the same size.
        pathProvider.calculatePath(shapeAppearanceModel, 1f, rectF, path)
        super.onSizeChanged(w, h, oldw, oldh)
    }
}
