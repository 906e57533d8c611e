package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View

/**
 * A click on the profile's bottom row: index 0 is the save button, 1 the privacy text.
 */
class ChatProfileBottomClickListener(
    private val listener: ChatProfileBottomListener,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 0) listener.onFirstAction() else listener.onSecondAction()
    }
}
