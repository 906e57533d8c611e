package com.norvofen.library.util

import android.graphics.drawable.GradientDrawable

/**
 * Top-to-bottom gradient backgrounds through the given colours, e.g. a clear-to-dark overlay
 * over an image.
 */
object GradiantGenerator {

    @JvmStatic
    fun generate(colors: IntArray): GradientDrawable =
        GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)

    @JvmStatic
    fun generate(firstColor: Int, vararg nextColors: Int): GradientDrawable =
        generate(intArrayOf(firstColor, *nextColors))

    @JvmStatic
    fun createGradient(colors: IntArray): GradientDrawable = generate(colors)

    @JvmStatic
    fun createGradientDrawable(colors: IntArray): GradientDrawable = generate(colors)
}
