package com.norvofen.livekit

import androidx.annotation.Keep

/** The link to share a call with, as the Chautari backend answers it. */
@Keep
data class ShareUrlResponse(
    var message: String?,
    var url: String?
)
