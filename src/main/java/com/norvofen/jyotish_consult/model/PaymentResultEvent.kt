/*
 * Pairs a Ticket with isSuccess, requestId and a non-null error string, so an error value must be
 * given even when isSuccess is true.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class PaymentResultEvent(
        var ticket: Ticket,
        var isSuccess:Boolean,
        var requestId:String,
        var error: String
) {
}
