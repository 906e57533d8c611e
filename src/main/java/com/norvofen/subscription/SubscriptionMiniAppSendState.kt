/*
 * Pairs a mini-app state with an optional map of values.
 */
package com.norvofen.subscription

import androidx.annotation.Keep

@Keep
data class SubscriptionMiniAppSendState(
    val state: SubsciptionMiniAppState,
    val value: Map<String, Any>? = null,
)
