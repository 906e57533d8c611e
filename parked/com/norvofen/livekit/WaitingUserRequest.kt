/*
 * Mutable holder for meeting, user and name fields, all nullable except status.
 */
package com.norvofen.livekit

import androidx.annotation.Keep

@Keep
data class WaitingUserRequest(
    var meeting_id: String?,
    var user_id: String?,
    var username: String?,
    var status: WaitingUserStatus
)
