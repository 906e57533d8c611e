/*
 * Animates a view along a random path of ten unconnected quadratic curves spread over the screen.
 * initKitePath must run first to fill the shared kitePath and pathMeasure. flyKite then moves the
 * view along the current contour, taking its position and rotation from the path's tangent, and
 * restarts itself on the next contour when each run ends. Every caller shares the same path and
 * measure.
 */
package com.norvofen.now

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.norvofen.library.ui.UiUitils
import kotlin.math.atan2
import kotlin.random.Random

object FlyingKiteUtils {
    /**
     * Seeded from the clock, so each process draws a different path.
     */
    private val random = Random(System.currentTimeMillis())
    private fun randomX(): Float = random.nextInt(0, UiUitils.getScreenWidth()).toFloat()
    private fun randomY(): Float = random.nextInt(0, UiUitils.getScreenHeight()).toFloat()

    internal val kitePath = Path()
    internal val pathMeasure = PathMeasure()
    fun flyKite(plane: View, reverse: Boolean = false) {
        val position = FloatArray(2) { 0f }
        val tangent = FloatArray(2) { 0f }
        val animator = ValueAnimator.ofFloat(0f, 1f)
        // Duration is the contour length times a random 3 to 7; a 500-pixel contour with a
        // multiplier of 4 lasts 2000 ms.
        animator.duration = (pathMeasure.length * random.nextInt(3, 8)).toLong()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            println(reverse)
            // In reverse, the distance runs from the full length down to 0.
            val distance = if (reverse) (1 - value) * pathMeasure.length else value * pathMeasure.length
            pathMeasure.getPosTan(distance, position, tangent)
            plane.x = position[0]
            plane.y = position[1]
            val degree = (atan2(tangent[1], tangent[0]) * 180.0 / Math.PI).toFloat()
            // A tangent pointing right gives 0 degrees, so the view is rotated to -180.
            plane.rotation = degree - 180
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

                // Flies each contour in turn; after the last, the path is reset and the first
                // contour is flown reversed, looping while the view stays attached.
                if (!plane.isAttachedToWindow) return
                if (pathMeasure.nextContour()) {
                    flyKite(plane)
                } else {
                    pathMeasure.setPath(kitePath, false)
                    flyKite(plane, true)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        animator.start()
    }

    fun initKitePath() {
        kitePath.reset()
        var startX = randomX()
        var startY = randomY()
        val kiteCount = 10
        repeat(kiteCount) {
            // moveTo starts a new contour for every curve, so pathMeasure sees ten contours even
            // though each one starts where the last ended.
            kitePath.moveTo(startX, startY)
            val controllX = randomX()
            val ctrlY = randomY()
            val endX = randomX()
            val endY = randomY()

            startX = endX
            startY = endY
            kitePath.quadTo(controllX, ctrlY, endX, endY)
        }
        pathMeasure.setPath(kitePath, false)
    }
}
