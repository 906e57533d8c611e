/*
 * Holds a server URL and an access token, both required and non-null.
 */
package com.norvofen.livekit

import androidx.annotation.Keep

@Keep
data class Credentials(
    var url: String,
    var accessToken: String
)
