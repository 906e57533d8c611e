/*
 * Holds a request id, a success flag, error text and an old user id.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class SyncResponse(
    var requestId: String,
    var isSucessfull: Boolean,
    var oldUserId: String,
    var errorMessages: String
)
