/*
 * Names each subscription flow stage; @Keep stops shrinkers renaming or removing the constants.
 */
package com.norvofen.subscription

import androidx.annotation.Keep

@Keep
enum class SubsciptionMiniAppState {
    LOADING,
    QUERY_SUBSCRIPTION,
    PURCHASING,
    QUERY_PENDING_PURCHASE,
    PURCHASED,
    ACKNOWLEDGED,
    ERROR,
    CANCELED,
}
