/*
 * Maps a call status string to status text, audio message and screen visibility; any status not
 * listed does nothing.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.view.View
import com.norvofen.jyotish_call.messenger.call.utils.CallUtils

internal fun CallActivity.handleOtherCallStatus(
    callStatus: String,
) {
    when (callStatus) {
        "ON_RESUME" -> {
            if(CallUtils.isVideoCall()) {
                // When the call resumes, only video calls swap screens.
                swapScreens()
            }
            CallUtils.callStatusText = "Connected"
            showOtherScreens()
            linearChatCall?.visibility = View.GONE
        }

        "Ringing", "Call on hold", "Connecting", "Reconnecting" -> {
            CallUtils.callStatusText = callStatus
            setAudioMessage(callStatus)
            showOtherScreens()
            // Ringing leaves the status panel's visibility as it is, while the other listed
            // statuses show it.
            if (!callStatus.equals("Ringing", ignoreCase = true)) {
                callStatusLayout?.visibility = View.VISIBLE
            }
        }

        "Reconnected" -> {
            // Reconnected sets the same Connected text that ON_RESUME sets.
            CallUtils.callStatusText = "Connected"
            setAudioMessage("Connected")
            showOtherScreens()
            // Only video calls turn the video view back on after reconnecting.
            if (CallUtils.callType == "video") {
                setVideoView(true)
            }
        }

        else -> {}
    }
}
