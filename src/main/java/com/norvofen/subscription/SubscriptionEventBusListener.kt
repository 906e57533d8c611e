/*
 * Declares one callback per SubscriptionState event type; SubscriptionEventBusManager forwards
 * each event it receives to the matching method of the implementation it was given, for as long as
 * it is registered.
 */
package com.norvofen.subscription

interface SubscriptionEventBusListener {
    fun onQuerySubscription(event: SubscriptionState.QuerySubscription)
    fun onQueryPendingPurchaseSubscription(event: SubscriptionState.QueryPendingPurchase)
    fun onLoadingSubscription(event: SubscriptionState.Loading)
    fun onPurchasedSubscription(event: SubscriptionState.Purchased)
    fun onPurchasingSubscription(event: SubscriptionState.Purchasing)
    fun onAcknowledgePurchaseSubscription(event: SubscriptionState.Acknowledged)
    fun onErrorSubscription(event: SubscriptionState.Error)
    fun onCanceledSubscription(event: SubscriptionState.Canceled)
}
