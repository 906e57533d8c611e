/*
 * Holds a list price, a final price and a currency string.
 */
package com.norvofen.jyotish_consult.fragments

import androidx.annotation.Keep

@Keep
data class PriceInfo(
    var listPrice: Double,
    var finalPrice: Double,
    var currency: String
)
