/*
 * Answers an incoming call only once: it starts the call service with "ANSWER_CALL", then runs
 * onCallAnswered.
 */
package com.norvofen.jyotish_call.messenger.activities

import com.norvofen.jyotish_call.messenger.call.service.WebRtcCallService

internal suspend fun CallActivity.answerCall() {
    // Only the first caller flips the flag; repeat calls return.
    if (!isCheckAccepted.compareAndSet(false, true)) return
    WebRtcCallService.startCallService(this, "ANSWER_CALL")
    onCallAnswered()
}
