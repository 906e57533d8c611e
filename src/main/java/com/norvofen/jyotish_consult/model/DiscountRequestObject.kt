/*
 * Carries a product SKU and a discount code for a discount request.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class DiscountRequestObject(
    var sku: String,
    var code: String
)
