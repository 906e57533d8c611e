/*
 * Holds one product variant's SKU, currency symbol and code, and whether VOIP is supported.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class ProductVariant(
        var skuId: String,
        var currencySymbol: String,
        var isVOIPSupported: Boolean,
        var currecncyCode: String
)
