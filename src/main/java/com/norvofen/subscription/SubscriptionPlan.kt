/*
 * One base plan offer, with price in hundredths of the currency unit.
 */
package com.norvofen.subscription

import androidx.annotation.Keep

@Keep
data class SubscriptionPlan(
    val planId: String,
    val displayPrice: String,
    val price: Long,
    val currencyCode: String,
    val offerToken: String
)
