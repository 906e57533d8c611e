/*
 * Holds one variant's SKU id, currency symbol and code, and a VOIP-support flag.
 */
package com.norvofen.jyotish_consult.util

import androidx.annotation.Keep

@Keep
data class ProductVariant(
    var skuId: String,
    var currencySymbol: String,
    var isVOIPSupported: Boolean,
    var currecncyCode: String
)
