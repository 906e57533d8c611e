/*
 * Builds top-to-bottom linear gradient drawables, either from one of four fixed two-colour pairs
 * chosen by index or from colours the caller passes; getRandom supplies a valid index for
 * generate(Int).
 */
package com.norvofen.hamrolivekit.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt
import java.util.Random

object GradiantGenerator {
    private val min = 0
    private val gradientColors: Array<IntArray> = arrayOf(intArrayOf(Color.parseColor("#526cfd"), Color.parseColor("#7fdde9")),
            intArrayOf(Color.parseColor("#e81d62"), Color.parseColor("#ffaa00")),
            intArrayOf(Color.parseColor("#870d4e"), Color.parseColor("#c52727")),
            intArrayOf(Color.parseColor("#227788"), Color.parseColor("#998866"))

    )
    /**
     * Last valid index, 3; getRandom computes nextInt(3 - 0 + 1) + 0, giving 0 to 3 inclusive.
     */
    private val max = gradientColors.size - 1

    fun createGradiantDrawable(orientation: GradientDrawable.Orientation, colors: IntArray): Drawable {
        val gd = GradientDrawable(orientation, colors)
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gd
    }

    fun generate(randomNumber: Int): Drawable {
        // The index must be 0 to 3, or the array lookup throws ArrayIndexOutOfBoundsException.
        return createGradiantDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors[randomNumber])
    }

    fun getRandom(): Int {
        // A new Random is created on each call.
        val random = Random()
        return random.nextInt(max - min + 1) + min
    }

    fun generate(@ColorInt colors: IntArray): Drawable {
        return createGradiantDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
    }
}
