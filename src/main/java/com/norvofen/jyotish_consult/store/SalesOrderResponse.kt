/*
 * Carries one request's localized product sales, plus success, error text and a from-cache flag.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.model.LocalizedProductSales

@Keep
data class SalesOrderResponse(
    var requestId: String,
    var isSuccessfull: Boolean,
    var errorMessage: String,
    var fromCache: Boolean,
    var items: LocalizedProductSales
)
