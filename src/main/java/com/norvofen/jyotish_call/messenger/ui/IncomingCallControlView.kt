/*
 * A frame view that inflates the incoming-call layout and lets the user drag its swipe button
 * vertically. onTouchEvent records whether a finger is held and passes events to a
 * GestureDetector. The inner listener moves the button on scroll, clamped to topLimit and
 * bottomLimit. On fling it animates the button to one limit or back to rest. The limits are set in
 * onLayout and start at 0, so the button cannot move until the first layout has run.
 */
package com.norvofen.jyotish_call.messenger.ui

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.button.MaterialButton
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.activities.ChatThemeActivity
import com.norvofen.library.ActiveTheme
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.util.ColorUtils
import kotlin.math.abs

class IncomingCallControlView : FrameLayout, ValueAnimator.AnimatorUpdateListener {

    var translationAnimator: ValueAnimator? = null
    val gestureDetector: GestureDetector
    val swipeButton: MaterialButton
    var touchHeld = false
    var bottomLimit = 0f
    var topLimit = 0f
    private val upArrow1: View
    private val upArrow2: View
    private val downArrow1: View
    private val downArrow2: View


    var listener: IncomingCallReceptionListener? = null


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val theme: Int
        if (isInEditMode) {
            theme = R.style.Theme_HPv2_Light_Chat
        } else if (context is ChatThemeActivity) {
            // Outside edit mode the dark chat theme is chosen when ActiveTheme reports dark,
            // otherwise the light one. In edit mode the light theme is always used.
            theme = if (ActiveTheme.getInstance().isDark) R.style.Theme_HPv2_Dark_Chat else R.style.Theme_HPv2_Light_Chat
        } else {
            theme = if (ActiveTheme.getInstance().isDark)
                R.style.Theme_HPv2_Dark_Chat
            else
                R.style.Theme_HPv2_Light_Chat
        }

        // Inflating through the themed wrapper makes the layout's theme attributes resolve against
        // the chosen chat theme.
        val wrapper = ContextThemeWrapper(context, theme)
        inflate(wrapper, R.layout.chat_layout_incoming_call, this)

        swipeButton = findViewById(R.id.btn_call_swipe)
        upArrow1 = findViewById(R.id.image_call_up_arrow1)
        upArrow2 = findViewById(R.id.image_call_up_arrow2)
        downArrow1 = findViewById(R.id.image_call_down_arrow1)
        downArrow2 = findViewById(R.id.image_call_down_arrow2)

        val detector = CallControlGestureDetector()
        gestureDetector = GestureDetector(wrapper, detector)
        // With long press on, the detector stops reporting scrolls once a hold is recognised. A
        // slow drag would then freeze the button.
        gestureDetector.setIsLongpressEnabled(false)
        // Turning off clipping lets the translated button draw outside its parent's bounds.
        clipChildren = false
        clipToPadding = false

        val arrowsColorFrom = ColorUtils.getThemeAttrColor(wrapper, R.attr.messanger_call_receive_fg)
        val arrowColorTo = Color.parseColor("#fa2b49")
        val animator = ValueAnimator.ofArgb(
            ColorUtils.getThemeAttrColor(wrapper, R.attr.messanger_call_receive_fg),
            arrowsColorFrom,
            arrowColorTo
        )
        animator.duration = 100
    }

    /**
     * Returns the button to zero translation over 300 ms with an ease in and out, after the given
     * delay.
     */
    fun animateSwipeBack(startDelay: Long) {
        val animator = swipeButton.animate().translationY(0f)
        animator.duration = 300L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.startDelay = startDelay
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        translationAnimator?.end()
        translationAnimator = null
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Because the button's bottom minus its height equals its top, the range is symmetric.
        // Example: with top 200 and height 80, topLimit is -200 and bottomLimit is 200.
        topLimit = -swipeButton.top.toFloat()
        bottomLimit = (swipeButton.bottom - swipeButton.height).toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height
        width
    }


    override fun onAnimationUpdate(animation: ValueAnimator) {
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    interface IncomingCallReceptionListener {
        fun onCallAccepted() {}

        fun onCallRejected() {}
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Events are handled here only when their action index is 0; the rest go to the default
        // handling.
        if (event != null && event.actionIndex == 0) {
            if (event.action == MotionEvent.ACTION_UP) {
                if (touchHeld) {
                    // The spring-back is queued before the detector sees this ACTION_UP, which may
                    // still report a fling.
                    animateSwipeBack(100)
                    touchHeld = false
                }
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                touchHeld = true
            }
            return gestureDetector.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }


    inner class CallControlGestureDetector : GestureDetector.SimpleOnGestureListener() {
        /**
         * Returning true claims the gesture, so the detector keeps delivering the later scroll and
         * fling callbacks.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // The vertical velocity is turned into a distance. Example: 3000 px/s gives 3000 / 3 *
            // 300 / 1000 = 300 px. With the button's top at 200 that exceeds it, so the button
            // snaps to a limit; otherwise it springs back.
            val totalDistance = abs(velocityY) / 3 * 300 / 1000

            if (totalDistance > swipeButton.top) {
                // Positive velocity is a downward fling and goes to bottomLimit; negative goes to
                // topLimit.
                val desiredTranslation = if (velocityY > 0) bottomLimit else topLimit
                val animator =
                    swipeButton.animate().translationY(desiredTranslation)
                animator.duration = 300L
                animator.interpolator = DecelerateInterpolator()
                animator.startDelay = 0
                animator.start()
            } else {
                animateSwipeBack(0)
            }

            return true
        }

        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // distanceY is the previous position minus the current one, so subtracting it makes
            // the button follow the finger.
            swipeButton.translationY =
                (swipeButton.translationY - distanceY).coerceIn(topLimit, bottomLimit)
            Utils.log(this, "Translation: ${swipeButton.translationY}")
            return true
        }
    }

}
