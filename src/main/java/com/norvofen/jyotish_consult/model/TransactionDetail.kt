/*
 * Pairs a transaction status string with its referenceId; @Keep stops code shrinking from removing
 * it.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class TransactionDetail(
        var status: String,
        var referenceId: String
)
