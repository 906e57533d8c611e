/*
 * Holds a request's id, its success flag and any error message.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class ResultEventWithOnlySuccessResult(
    var requestId: String, var errorMessage: String, var success: Boolean
)
