/*
 * Wraps the startBounce and stopBounce extensions as companion calls, fixing the bounce at
 * duration 500 and scale 1.1 on both axes.
 */
package com.norvofen.library.ui

import android.view.View
import com.norvofen.startBounce
import com.norvofen.stopBounce

class KotlinUiUtils {
    companion object {
        fun bounceView(view: View) {
            view.startBounce(
                duration = 500,
                scaleX = 1.1f,
                scaleY = 1.1f
            )
        }

        fun stopBounceView(view: View) {
            view.stopBounce()
        }
    }
}
