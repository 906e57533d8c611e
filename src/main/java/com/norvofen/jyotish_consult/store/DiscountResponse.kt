/*
 * Holds a discount result: code, currency, prices and percent off; each field defaults to empty or
 * zero.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class DiscountResponse(
    var code:String ="",
    var currency:String="",
    var discountedPrice:Float =0f,
    var finalPrice:Float = 0f,
    var originalPrice:Float =0f,
    var percentDiscount:Float = 0f,
)
