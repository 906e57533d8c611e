package com.norvofen.jyotish_call.messenger.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The call screen's host of the small floating video; a double tap on it tells the listener
 * (the call screen swaps the two videos).
 */
class FloatingChildLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface DoubleTapListener {
        fun onDoubleTap()
    }

    private var doubleTapListener: DoubleTapListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onDoubleTap(e: MotionEvent): Boolean {
            doubleTapListener?.onDoubleTap()
            return true
        }
    })

    fun setDoubleTapListener(listener: DoubleTapListener?) {
        doubleTapListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestureDetector.onTouchEvent(event)
}
