/*
 * Pairs a payment's transaction id with an error message, both non-null strings.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

@Keep
data class PaymentResponse(
    var transactionId: String,
    var errorMessage: String
)
