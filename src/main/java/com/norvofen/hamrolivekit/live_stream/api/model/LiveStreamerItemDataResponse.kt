/*
 * Details of one stream, returned per item in list pages and alone by stream-detail calls. Only
 * posterImageUrl is nullable.
 */
package com.norvofen.hamrolivekit.live_stream.api.model

import androidx.annotation.Keep

@Keep
data class LiveStreamerItemDataResponse(
    val streamId: String,
    val streamerId: String,
    val name: String,
    val viewers: Int,
    val roomServer: String,
    val roomAccessToken: String,
    val imageUrl: String,
    val posterImageUrl: String?,
    val status: String,
    val creationTime: Long
)
