/*
 * Draws a light grey track across the full width, then a pink fill from the left edge covering the
 * stored percent of the width.
 */
package com.norvofen.rashiMilan.loveProgress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A bar filled to the match percent.
 */
class LoveProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(233, 30, 99) }
    private var percent = 0

    fun setCurrentValue(value: ProgessPercent) {
        // Clamped so the fill never passes the track or goes negative.
        percent = value.percent.coerceIn(0, 100)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Preferred height is 12 dp in pixels; resolveSize lets the parent's spec override it.
        val height = (12 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        // At 40 percent on a 300 px view, the fill ends at 120 px.
        canvas.drawRect(0f, 0f, width * percent / 100f, height.toFloat(), fillPaint)
    }
}
