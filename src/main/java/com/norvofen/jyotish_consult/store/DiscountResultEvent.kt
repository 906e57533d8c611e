/*
 * Pairs the model package's DiscountResponse with a success flag, a request id and error text.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.model.DiscountResponse

@Keep
data class DiscountResultEvent(
    var discountResponse: DiscountResponse,
    var isSuccess:Boolean,
    var requestId:String,
    var error:String
)
