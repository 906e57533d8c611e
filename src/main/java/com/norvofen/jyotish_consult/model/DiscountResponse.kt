package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * Every field defaults, so a response missing fields still builds, reading as empty strings and
 * zero prices.
 */
@Keep
data class DiscountResponse(
    var code: String = "",
    var currency: String = "",
    var discountedPrice: Float = 0f,
    var finalPrice: Float = 0f,
    var originalPrice: Float = 0f,
    var percentDiscount: Float = 0f
)
