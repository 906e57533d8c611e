package com.norvofen.activities

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView

/**
 * A backdrop: the front layer slides down by the back layer's height to show it (the calendar),
 * and back up to cover it; the fade view dims the front layer while the back one is shown, and the
 * icon shows which way the next tap goes.
 */
class BackdropMenuHandler(
    private val context: Context,
    private val backLayer: View,
    private val frontLayer: View,
    private val fadeView: View,
    private val icon: ImageView,
    private val interpolator: Interpolator,
    private val closedIcon: Drawable,
    private val openedIcon: Drawable
) {
    private var open = false
    private var animator: ObjectAnimator? = null

    fun isOpen(): Boolean = open

    fun toggle() {
        open = !open
        animator?.cancel()
        val translation = if (open) backLayer.height.toFloat() else 0f
        animator = ObjectAnimator.ofFloat(frontLayer, "translationY", translation).apply {
            duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            interpolator = this@BackdropMenuHandler.interpolator
            start()
        }
        fadeView.visibility = if (open) View.VISIBLE else View.GONE
        icon.setImageDrawable(if (open) openedIcon else closedIcon)
    }

    fun collapse() {
        if (open) toggle()
    }
}
