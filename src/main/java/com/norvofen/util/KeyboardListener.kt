/*
 * Detects software keyboard show and hide events from global layout changes and passes each change
 * to the subclass hooks. Register an instance as a global layout listener. wasUp remembers the
 * last state, so a hook runs only when that state changes.
 */
package com.norvofen.util

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.ViewTreeObserver

abstract class KeyboardListener(val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    var wasUp: Boolean = false

    private fun isKeyboardUp(activity: Activity): Boolean {
        val visibleFrame = Rect()
        val metrics = DisplayMetrics()
        val window = activity.window
        window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
        window.windowManager.defaultDisplay.getMetrics(metrics)
        // The keyboard counts as up when the visible frame ends above the display bottom: a height
        // of 2000 and a bottom of 1200 give 800, so it is up.
        return metrics.heightPixels - visibleFrame.bottom > 0
    }

    override fun onGlobalLayout() {
        val isUp = isKeyboardUp(activity)

        // skip duplicate layout changes which don't really involve showing/hiding the keyboard
        if (wasUp != isUp) {
            wasUp = isUp

            if (isUp) {
                onKeyboardShown()
            } else {
                onKeyboardHidden()
            }
        }
    }

    abstract fun onKeyboardShown()

    abstract fun onKeyboardHidden()
}
