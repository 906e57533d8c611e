/*
 * One page of streams, with the server's cursor string and totalItemsCount.
 */
package com.norvofen.hamrolivekit.live_stream.api.model

import androidx.annotation.Keep

@Keep
data class LiveStreamerListResponse(
    val items: List<LiveStreamerItemDataResponse>,
    val cursor: String,
    val totalItemsCount: Int
)
