/*
 * Fetches the call details for the activity's callId from CallUtils and returns them untyped.
 */
package com.norvofen.jyotish_call.messenger.activities

import com.norvofen.jyotish_call.messenger.call.utils.CallUtils

private suspend fun CallActivity.loadCallInfoForExtraInfo(): Any? {
    return CallUtils.loadCallInfo(callId)
}
