/*
 * Pairs a SubscriptionAction with an optional map of result values through ActionValue.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
data class SubscriptionResponse(override val action: SubscriptionAction, override val value: Map<String, Any?>?) : ActionValue<SubscriptionAction>
