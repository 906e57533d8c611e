package com.norvofen.library.util

import android.view.View

/**
 * Small view animations.
 */
object AnimUtils {

    /** Turns the view from one angle to another (degrees) over the duration in ms. */
    @JvmStatic
    fun setRotationAnimation(view: View, fromDegrees: Int, toDegrees: Int, duration: Long) {
        view.rotation = fromDegrees.toFloat()
        view.animate().rotation(toDegrees.toFloat()).setDuration(duration).start()
    }
}
