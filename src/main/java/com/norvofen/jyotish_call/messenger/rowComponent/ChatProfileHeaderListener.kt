package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View

/**
 * onEditClicked receives the clicked camera button, on which the picture menu opens; onCameraClicked
 * is the pencil's (the name editor).
 */
interface ChatProfileHeaderListener {
    fun onEditClicked(view: View)
    fun onCameraClicked()
}
