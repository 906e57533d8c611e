/*
 * Shows a progress dialog that cannot be cancelled and that holds one animated image, centred
 * horizontally. Each constructor passes the image resource to init, and the second one also
 * chooses scaling instead of spinning. init builds a vertical LinearLayout around the ImageView.
 * show() starts the chosen animation only after the dialog is on screen, so the animation runs on
 * a view that is already attached.
 */
package com.norvofen.miniapp.pay

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import com.norvofen.everestdb.R

class LoaderFragment : Dialog {

    private var iv: ImageView? = null
    private var scale = false

    constructor(context: Context, resourceIdOfImage: Int) : super(context, R.style.ProgressDialog) {
        init(context, resourceIdOfImage)
    }

    /**
     * Must set scale before init so that show() later picks the scaling animation.
     */
    constructor(context: Context, resourceIdOfImage: Int, scale: Boolean) : super(context, R.style.ProgressDialog) {
        this.scale = scale
        init(context, resourceIdOfImage)
    }

    private fun init(context: Context, resourceIdOfImage: Int) {
        window?.attributes?.gravity = Gravity.CENTER_HORIZONTAL
        // Assigning the attributes back is what makes the window apply the changed gravity.
        window?.attributes = window?.attributes
        setTitle(null)
        // Back presses and outside touches cannot close the loader; only code can dismiss it.
        setCancelable(false)
        setOnCancelListener(null)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        iv = ImageView(context)
        iv?.setImageResource(resourceIdOfImage)
        // The image is kept at least 135 px square (90 + 45) even if the drawable is smaller.
        iv?.minimumHeight = 90 + 45
        iv?.minimumWidth = 90 + 45
        layout.addView(iv, params)
        addContentView(layout, params)
    }

    /**
     * Spins the image one full turn about its centre every 3000 ms at constant speed, repeating
     * forever.
     */
    private fun rotateView() {
        val rotate =
            RotateAnimation(
                0f,
                360f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        rotate.interpolator = LinearInterpolator()
        rotate.repeatCount = Animation.INFINITE
        rotate.duration = 3000
        iv?.animation = rotate
        iv?.startAnimation(rotate)
    }

    /**
     * Grows the image from zero to full size, anchored at its bottom-right corner (pivot 1f, 1f
     * relative to itself), once every 1000 ms, repeating forever. fillAfter keeps the final frame
     * applied.
     */
    private fun scaleView() {
        val scale =
            ScaleAnimation(
                0f,
                1f,
                0f,
                1f,
                Animation.RELATIVE_TO_SELF,
                1f,
                Animation.RELATIVE_TO_SELF,
                1f
            )
        scale.interpolator = LinearInterpolator()
        scale.fillAfter = true
        scale.repeatCount = Animation.INFINITE
        scale.duration = 1000
        iv?.animation = scale
        iv?.startAnimation(scale)
    }

    /**
     * The animation is chosen here, from the scale flag set at construction; it defaults to
     * spinning.
     */
    override fun show() {
        super.show()
        if (scale) {
            scaleView()
        } else {
            rotateView()
        }
    }
}
