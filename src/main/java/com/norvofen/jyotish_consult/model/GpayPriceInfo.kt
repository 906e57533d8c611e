/*
 * Carries one price as a string; Serializable, so it works with Java serialization.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class GpayPriceInfo(
    var price: String
) : Serializable
