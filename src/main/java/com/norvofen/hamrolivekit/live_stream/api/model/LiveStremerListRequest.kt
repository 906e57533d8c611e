/*
 * Request body shared by the list and stream-detail calls in LiveApi.
 */
package com.norvofen.hamrolivekit.live_stream.api.model

import androidx.annotation.Keep

@Keep
data class LiveStremerListRequest(
    val userId: String,
    val displayName: String
)
