package com.norvofen.jyotish_call.videocall

/**
 * Receives call interruption and connection change events.
 */
interface OnCallInterrupted {
    fun onConnectionChanged(show: Boolean)
    /**
     * showMessage lets callers change the interruption state without showing any message.
     */
    fun onCallInterruptionChanged(interrupted: Boolean, showMessage: Boolean)
}
