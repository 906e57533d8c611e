/*
 * Pairs an optional message with an optional list of WaitingUser entries.
 */
package com.norvofen.livekit

import androidx.annotation.Keep

@Keep
data class WaitingUserResponse(
    var message: String?,
    var data: List<WaitingUser>?
)
