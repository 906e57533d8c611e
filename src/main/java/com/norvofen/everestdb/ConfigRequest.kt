/*
 * Mutable holder, kept through shrinking by @Keep, for a transaction's amount, currency, notes and
 * mini app identity.
 */
package com.norvofen.everestdb

import androidx.annotation.Keep

@Keep
data class ConfigRequest(
    var currency: String,
    var transactionAmount: Long,
    var remarks: String,
    var particulars: String,
    var miniAppUrl: String,
    var miniAppId: String,
)
