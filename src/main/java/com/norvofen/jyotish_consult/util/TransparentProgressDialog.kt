/*
 * init sets up the window once; show starts the spin each time the dialog appears.
 */
package com.norvofen.jyotish_consult.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

/** A dialog without a frame showing only the given image, turning, while a sync runs. */
class TransparentProgressDialog(context: Context, resourceId: Int) : Dialog(context) {
    private val image = ImageView(context).apply { setImageResource(resourceId) }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the image visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps cannot close it, so the caller must dismiss it.
        setCancelable(false)
        setContentView(image)
    }

    override fun show() {
        super.show()
        // Turns about the image centre (pivot 0.5), one full turn per 1000 ms, forever at a
        // constant speed.
        image.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f).apply {
            interpolator = LinearInterpolator()
            repeatCount = Animation.INFINITE
            duration = 1000
        })
    }
}
