/*
 * Pairs a SubscriptionAction with an optional map of arguments through ActionValue.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
data class SubscriptionRequest(override val action: SubscriptionAction, override val value: Map<String, Any?>?) : ActionValue<SubscriptionAction>
