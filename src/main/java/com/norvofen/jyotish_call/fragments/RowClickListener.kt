package com.norvofen.jyotish_call.fragments

import android.view.View
import com.norvofen.jyotish_call.messenger.rowComponent.ChatRowComponent

/**
 * A tap on a chat row's view, with the action the row gives it: 4, an unsupported message's
 * notice, asks for the app's update (the row's listener onCancel).
 */
class RowClickListener(private val row: ChatRowComponent<*>, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (action == 4) row.listener.onCancel()
    }
}
