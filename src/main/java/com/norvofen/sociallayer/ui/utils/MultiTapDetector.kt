package com.norvofen.sociallayer.ui.utils

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Calls back when the view is tapped tapCount times, each tap within the double-tap timeout of
 * the one before and within maxDistancePx of the first; the view's own touch handling goes on.
 */
@SuppressLint("ClickableViewAccessibility")
class MultiTapDetector(
    view: View,
    private val tapCount: Int,
    private val maxDistancePx: Int,
    private val callback: (MotionEvent) -> Unit,
) {
    private var taps = 0
    private var lastUpTime = 0L
    private var firstX = 0f
    private var firstY = 0f

    init {
        view.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_UP) onTapUp(event)
            false
        }
    }

    private fun onTapUp(event: MotionEvent) {
        val inTime = event.eventTime - lastUpTime <= ViewConfiguration.getDoubleTapTimeout()
        val near = Math.abs(event.x - firstX) <= maxDistancePx && Math.abs(event.y - firstY) <= maxDistancePx
        if (taps == 0 || !inTime || !near) {
            taps = 0
            firstX = event.x
            firstY = event.y
        }
        taps++
        lastUpTime = event.eventTime
        if (taps == tapCount) {
            taps = 0
            callback(event)
        }
    }
}
