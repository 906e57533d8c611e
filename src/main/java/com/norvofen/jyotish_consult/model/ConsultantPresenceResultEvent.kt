/*
 * Carries the ConsultantStatus result for one request id, plus any error text.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.store.ConsultantStatus

@Keep
data class ConsultantPresenceResultEvent(
    var mRequestId: String,
    var status: ConsultantStatus,
    var errorMessages: String
)
