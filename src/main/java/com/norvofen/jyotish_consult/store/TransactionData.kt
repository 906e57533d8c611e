/*
 * Records whether a response arrived, its transaction status and any error message.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class TransactionData(
    var responseReceived: Boolean,
    var isSuccessfullTransaction: TransactionStatus,
    var errorMessage: String
)
