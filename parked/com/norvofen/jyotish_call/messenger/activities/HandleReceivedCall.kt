/*
 * Handles a received call by calling waitTimerToCancel with false.
 */
package com.norvofen.jyotish_call.messenger.activities

internal suspend fun CallActivity.handleReceivedCall() {
    waitTimerToCancel(false)
}
