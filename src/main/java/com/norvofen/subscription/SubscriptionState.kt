/*
 * Models each stage of a subscription flow as a sealed set of cases, each tied to one fixed
 * SubsciptionMiniAppState value; only Error, QuerySubscription and Acknowledged carry data.
 */
package com.norvofen.subscription

import androidx.annotation.Keep
import com.android.billingclient.api.Purchase

@Keep
sealed class SubscriptionState(val state: SubsciptionMiniAppState) {
    object Loading : SubscriptionState(SubsciptionMiniAppState.LOADING)
    data class Error(val errorMessage: String) : SubscriptionState(SubsciptionMiniAppState.ERROR)
    object Canceled : SubscriptionState(SubsciptionMiniAppState.CANCELED)
    data class QuerySubscription(val subscriptionPlans: List<SubscriptionPlan>) : SubscriptionState(SubsciptionMiniAppState.QUERY_SUBSCRIPTION)
    data class Acknowledged(val purchase: Purchase) : SubscriptionState(SubsciptionMiniAppState.ACKNOWLEDGED)
    object Purchased : SubscriptionState(SubsciptionMiniAppState.PURCHASED)
    object Purchasing : SubscriptionState(SubsciptionMiniAppState.PURCHASING)
    object QueryPendingPurchase : SubscriptionState(SubsciptionMiniAppState.QUERY_PENDING_PURCHASE)
}
