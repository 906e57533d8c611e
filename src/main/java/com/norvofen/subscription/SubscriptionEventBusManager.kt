/*
 * Connects billing code to the UI through an Otto bus. The companion's post functions publish
 * SubscriptionState events through BusProvider.postOnUI. Each instance subscribes a private object
 * to the UI bus and forwards every event to the matching listener method. An instance receives
 * nothing until register is called and stops after unregister, and events posted while it is
 * unregistered are not delivered to it.
 */
package com.norvofen.subscription

import com.android.billingclient.api.Purchase
import com.norvofen.eventbus.BusProvider
import com.norvofen.logging.Logger
import com.norvofen.util.GsonFactory
import com.squareup.otto.Subscribe

class SubscriptionEventBusManager(val listener: SubscriptionEventBusListener) {

    companion object {
        const val TAG = "SubscriptionEventBusManager"
        fun postQuerySubscriptionEvent(subscriptionPlans: List<SubscriptionPlan>) {
            BusProvider.postOnUI(SubscriptionState.QuerySubscription(subscriptionPlans))
        }

        fun postQueryPendingPurchaseSubscriptionEvent() {
            BusProvider.postOnUI(SubscriptionState.QueryPendingPurchase)
        }

        fun postLoadingSubscriptionEvent() {
            BusProvider.postOnUI(SubscriptionState.Loading)
        }

        fun postPurchasedSubscriptionEvent() {
            BusProvider.postOnUI(SubscriptionState.Purchased)
        }

        fun postPurchasingSubscriptionEvent() {
            BusProvider.postOnUI(SubscriptionState.Purchasing)
        }

        fun postAcknowledgedSubscriptionEvent(purchase: Purchase) {
            BusProvider.postOnUI(SubscriptionState.Acknowledged(purchase))
        }

        fun postErrorSubscriptionEvent(message: String) {
            BusProvider.postOnUI(SubscriptionState.Error(message))
        }

        fun postCanceledSubscriptionEvent() {
            BusProvider.postOnUI(SubscriptionState.Canceled)
        }
    }

    fun register() {
        // Registers the inner object, not this instance, so Otto finds its @Subscribe method;
        // unregister must pass that same object.
        BusProvider.getUIBusInstance().register(eventBus)
    }

    fun unregister() {
        BusProvider.getUIBusInstance().unregister(eventBus)
    }

    private val eventBus = object : Any() {
        // Otto also delivers an event to handlers declared for its supertypes, so this single
        // method typed to SubscriptionState receives each subtype, and the when picks the listener
        // call.
        @Subscribe
        fun onSubscriptionStateEvent(event: SubscriptionState) {
            // Serializes every event to JSON just for the debug log; for Acknowledged this
            // includes the whole Purchase.
            Logger.d(TAG, "event: ${GsonFactory.Gson.toJson(event)}")
            when (event) {
                is SubscriptionState.Acknowledged -> listener.onAcknowledgePurchaseSubscription(
                    event
                )
                is SubscriptionState.Canceled -> listener.onCanceledSubscription(event)
                is SubscriptionState.Error -> listener.onErrorSubscription(event)
                is SubscriptionState.Loading -> listener.onLoadingSubscription(event)
                is SubscriptionState.Purchased -> listener.onPurchasedSubscription(event)
                is SubscriptionState.Purchasing -> listener.onPurchasingSubscription(event)
                is SubscriptionState.QueryPendingPurchase -> listener.onQueryPendingPurchaseSubscription(
                    event
                )
                is SubscriptionState.QuerySubscription -> listener.onQuerySubscription(event)
            }
        }
    }
}
