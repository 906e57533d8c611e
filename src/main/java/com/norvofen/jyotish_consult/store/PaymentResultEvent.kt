/*
 * Payment outcome for a Ticket, matched by request id; error is non-null, so even a successful
 * result must carry some string.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.model.Ticket

@Keep
data class PaymentResultEvent(
    var ticket: Ticket,
    var isSuccess: Boolean,
    var requestId: String,
    var error: String,
)
