package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * Keep preserves the names of all five properties, including isSuccessfull as spelled, under
 * shrinking.
 */
@Keep
data class SalesOrderResponse(var requestId:String,var isSuccessfull:Boolean,var errorMessage:String,var fromCache:Boolean, var items: LocalizedProductSales)
