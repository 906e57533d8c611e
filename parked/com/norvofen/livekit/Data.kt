/*
 * Carries an access token, waiting status and URL, each nullable.
 */
package com.norvofen.livekit

import androidx.annotation.Keep

@Keep
data class Data(
    var access_token: String?,
    var status: WaitingUserStatus?,
    var url: String?
)
