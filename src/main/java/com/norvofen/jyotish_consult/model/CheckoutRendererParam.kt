/*
 * Carries checkout prices, coupon code, mobile number and a flag enabling the payment button.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class CheckoutRendererParam(
    var discountedPrice: Double,
    var discountCoupon: String,
    var discountedFinalPrice: Double,
    var enablePaymentButton: Boolean,
    var mobileNumber: String
)
