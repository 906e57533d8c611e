/*
 * Holds the on/off state of the microphone, camera and speaker for a call; all three start
 * enabled.
 */
package com.norvofen.livekit

import androidx.annotation.Keep

@Keep
data class CallControl(
    var isMikeEnabled: Boolean = true,
    var isCameraEnabled: Boolean = true,
    var isSpeakerEnabled: Boolean = true
) {
    override fun toString(): String {
        return "CallControl(isMikeEnabled=$isMikeEnabled, isCameraEnabled=$isCameraEnabled, isSpeakerEnabled=$isSpeakerEnabled)"
    }
}
