/*
 * Payload nested in JoinAsMemberResponse: a status string plus optional stream details.
 */
package com.norvofen.hamrolivekit.live_stream.api.model

import androidx.annotation.Keep

@Keep
data class Data(
    val liveStream: LiveStreamerItemDataResponse?,
    val status: String
)
