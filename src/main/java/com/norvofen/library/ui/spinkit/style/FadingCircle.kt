package com.norvofen.library.ui.spinkit.style

import android.graphics.drawable.GradientDrawable

/**
 * The player's buffering indicator: a plain circle in the colour set with setColor.
 */
class FadingCircle : GradientDrawable() {
    init {
        shape = OVAL
        setSize(48, 48)
    }
}
