/*
 * Bundles a coupon code, its discounted price and a symbol as mutable fields.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class DiscontBlockData(
    var couponCode: String,
    var discountPrice: Double,
    var symbol: String
)
