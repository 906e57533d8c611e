/*
 * Links a drawable to a button, so that a redraw request from the drawable invalidates the whole
 * button. Scheduling and unscheduling requests are ignored, so scheduled frame callbacks are
 * dropped.
 */
package com.norvofen.jyotish_call.videocall

import android.graphics.drawable.Drawable
import com.google.android.material.button.MaterialButton
import com.norvofen.library.ui.NepaliTranslatableMaterialButton

internal class ButtonDrawableCallback(button: NepaliTranslatableMaterialButton) :
    Drawable.Callback {
    private val button: MaterialButton

    override fun invalidateDrawable(who: Drawable) {
        button.invalidate()
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        // no-op
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        // no-op
    }

    init {
        this.button = button
    }
}
