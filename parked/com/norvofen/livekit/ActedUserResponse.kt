/*
 * Holds a response's Data payload and message, both nullable.
 */
package com.norvofen.livekit

import androidx.annotation.Keep

@Keep
data class ActedUserResponse(
    var data: Data?,
    var message: String?
)
