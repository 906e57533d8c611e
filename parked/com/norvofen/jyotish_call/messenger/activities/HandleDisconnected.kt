/*
 * Shows the status panel with a Disconnected message and stops the call timer.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.view.View

internal fun CallActivity.handleDisconnected() {
    callStatusLayout?.visibility = View.VISIBLE
    setAudioMessage("Disconnected")
    stopCallTimer()
}
