/*
 * Pairs a product id with its transaction details.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class EsewaResponse(
    var productId: String,
    var transactionDetails: TransactionDetail
)
