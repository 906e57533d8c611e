/*
 * Holds the result of a sync request: request id, success flag, oldUserId and error messages.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class SyncResponse(
        var requestId: String,
        var isSucessfull: Boolean,
        var oldUserId: String,
        var errorMessages: String
)
