/*
 * Holds a discount's currency, prices and percentage; every field has a default, so an instance
 * can be built with no arguments.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class DiscountResponse(
    var code: String = "",
    var currency: String = "",
    var discountedPrice: Double = 0.0,
    var finalPrice: Double = 0.0,
    var originalPrice: Float = 0f,
    var percentDiscount: Float = 0f
)
