/*
 * Callbacks for choosing a call type and for clicking a call log position.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View

interface CallLogListener {
    fun onCallTypeSelected(callType: CallType)
    fun onCallLogClick(position: Int, view: View)
}
