/*
 * Wraps a DiscountResponse with a success flag, a request id and an error text.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class DiscountResult(
    var discountResponse: DiscountResponse,
    var isSuccess: Boolean,
    var requestId: String,
    var error: String
)
