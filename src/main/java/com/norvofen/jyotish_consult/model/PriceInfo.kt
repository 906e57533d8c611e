/*
 * Pairs a list price and a final price with a currency; Java-serializable.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class PriceInfo(var listPrice: Double, var finalPrice: Double, var currency: String) : Serializable
