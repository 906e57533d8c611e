package com.norvofen.jyotish_call.fragments

import android.view.View
import com.norvofen.jyotish_call.videocall.CallingFragment

/**
 * The waiting screen's buttons: 0 (close) asks to leave the call, 1 (redial) calls again, through
 * the host (CallingFragment.OnCallingEvents).
 */
class ActionClickListener(private val fragment: WaitingFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val events = fragment.activity as? CallingFragment.OnCallingEvents ?: return
        if (action == 0) events.onCancel() else events.onCallEnded()
    }
}
