/*
 * Carries a feedback result: ticket id, success flag, error message and review key.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class FeedbackResultEvent(
    var ticketId: String,
    var isSuccessful: Boolean,
    var errorMessage: String,
    var reviewKey: String
)
