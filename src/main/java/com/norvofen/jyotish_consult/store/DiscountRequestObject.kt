/*
 * Holds an sku and a code, and @Keep stops shrinkers from removing or renaming it.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

@Keep
data class DiscountRequestObject(var sku: String, var code: String)
