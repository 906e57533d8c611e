/*
 * Identity and display name sent when joining a call, filled from the user's uid and displayName.
 */
package com.norvofen.call

import androidx.annotation.Keep

@Keep
data class JoinPayload(
    var identity: String,
    var name: String
)
