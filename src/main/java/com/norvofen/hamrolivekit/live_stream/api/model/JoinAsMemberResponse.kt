/*
 * Result of the LiveApi membership calls: a message plus nested Data.
 */
package com.norvofen.hamrolivekit.live_stream.api.model

import androidx.annotation.Keep

@Keep
data class JoinAsMemberResponse(
    val message: String,
    val data: Data
)
