package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View

/**
 * A click on the profile header: index 0 is the pencil (the name editor), 1 the camera (the
 * picture menu, anchored on the clicked view).
 */
class ChatProfileHeaderClickListener(
    private val listener: ChatProfileHeaderListener,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 0) listener.onCameraClicked() else listener.onEditClicked(view)
    }
}
