/*
 * Watches global layout passes and compares the display height with the bottom of the window's
 * visible frame to decide whether the soft keyboard is up. When that state flips, it adjusts the
 * subclass's chat window. On show it scrolls to the bottom and may stop stacking from the end. On
 * hide it may restore stacking from the end.
 */
package com.norvofen.jyotish_call.messenger.ui

import android.app.Activity
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import com.norvofen.jyotish_call.messenger.fragment.ChatWindowFragment
import com.norvofen.library.lightspeed.Utils

abstract class KeyboardListener : ViewTreeObserver.OnGlobalLayoutListener  {
    /**
     * Last state acted on. Layout passes that report the same state leave the fragment untouched.
     */
    var keyboardVisible = false
    private val activity: Activity

    // Chat window whose list layout follows the keyboard state
    protected abstract val chatWindowFragment: ChatWindowFragment?


    constructor(activity: Activity) {
        this.activity = activity
    }

    override fun onGlobalLayout() {

        val dm = DisplayMetrics()
        val visibleBounds = Rect()
        val window: Window = activity.getWindow()
        val decorView: View = window.getDecorView()
        decorView.getWindowVisibleDisplayFrame(visibleBounds)
        val wm: WindowManager = window.getWindowManager()
        val display: Display = wm.getDefaultDisplay()
        // Example: with a 2000 px display and a visible frame ending at 1200, the gap is 800. That
        // is far above the threshold, so the keyboard counts as shown.
        display.getMetrics(dm)
        // The keyboard counts as shown when the visible frame ends more than Utils.dpToPixel(activity, 24)
        // above the display height.
        val keyboardShown: Boolean = dm.heightPixels - visibleBounds.bottom > Utils.dpToPixel(activity, 24)

        if (keyboardVisible != keyboardShown) {
            keyboardVisible = keyboardShown
            if (keyboardShown) {
                val fragment: ChatWindowFragment? = chatWindowFragment
                if (fragment != null) {
                    fragment.scrollToBottom()
                    // The fragment's own flag ensures the stack change is applied once per show.
                    if (!fragment.isKeyboardShown) {
                        fragment.isKeyboardShown = true
                        // With more than 5 rendered messages the list stops anchoring to the end.
                        if (fragment.renderedMessageList.size > 5
                            && fragment.layoutManager?.stackFromEnd!!
                        ) {
                            fragment.layoutManager?.stackFromEnd = false
                        }
                    }
                }
            } else {
                val fragment: ChatWindowFragment? = chatWindowFragment
                if (fragment != null) {
                    fragment.isKeyboardShown = false
                    // Fewer than 5 messages re-anchors the list to the end. At exactly 5, neither
                    // the show branch nor this one changes stackFromEnd.
                    if (fragment.renderedMessageList.size < 5) {
                        fragment.layoutManager?.stackFromEnd = true
                    }
                }
            }
        }
    }
}
