/*
 * Mutable checkout details, all defaulting to zero or empty strings.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Being Serializable, the whole object can pass through Java serialization.
 */
@Keep
data class CheckoutInfo(
    var amount: Double = 0.0,
    var remarks: String = "",
    var currency: String = "",
    var shopName: String = "",
    var miniAppId: String = "",
    var miniAppUrl: String = "",
    var displayAmount: String = ""
): Serializable
