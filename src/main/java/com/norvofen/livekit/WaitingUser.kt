/*
 * One waiting user's status and ids, with isLoading defaulting to false when omitted.
 */
package com.norvofen.livekit

import androidx.annotation.Keep

@Keep
data class WaitingUser(
    var status: String,
    var user_id: String?,
    var user_name: String?,
    var isLoading: Boolean = false
)
