/*
 * Adds even transparent spacing between RecyclerView items. The Number overload converts to Float,
 * and the Float overload turns dp into whole pixels. It then registers one vertical and one
 * horizontal DividerItemDecoration whose transparent ShapeDrawable is sized to that gap.
 */
package com.norvofen.cricket.components

import android.graphics.Color
import android.graphics.drawable.ShapeDrawable

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.sociallayer.ui.utils.UiUtils

private fun RecyclerView.addSpacing(dp: Number) = addSpacing(dp.toFloat())

private fun RecyclerView.addSpacing(dp: Float) {
    // toInt truncates, so 4.6 px becomes a 4 px gap.
    val horizontal = UiUtils.dpToPx(context, dp)
        .toInt()
    // Add transparent dividers as spacing between items
    arrayOf(
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(ShapeDrawable().apply {
                intrinsicHeight = horizontal
                paint.color = Color.TRANSPARENT
            })
        },
        DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(ShapeDrawable().apply {
                intrinsicWidth = horizontal
                paint.color = Color.TRANSPARENT
            })
        },
    ).forEach { addItemDecoration(it) }
}
