/*
 * Lists the subscription steps, from starting a purchase through to cancellation, plus NONE.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
enum class SubscriptionAction {
    INIT_PURCHASE,
    QUERY_SUBSCRIPTION,
    PURCHASED,
    CANCELED,
    NONE
}
