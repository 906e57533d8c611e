package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View

/**
 * A click on the profile header: index 0 is the pencil (edit, with the clicked view), 1 the camera.
 */
class ChatProfileHeaderClickListener(
    private val listener: ChatProfileHeaderListener,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 0) listener.onEditClicked(view) else listener.onCameraClicked()
    }
}
