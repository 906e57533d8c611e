package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View

/**
 * onEditClicked receives the clicked pencil view.
 */
interface ChatProfileHeaderListener {
    fun onEditClicked(view: View)
    fun onCameraClicked()
}
