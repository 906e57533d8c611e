/*
 * A closed set of subscription requests: buy a plan of a product, or query a product.
 */
package com.norvofen.miniapp

sealed class SubscriptionActionState {
    class PurchaseSubscription(val productId : String, val planId : String) : SubscriptionActionState()
    class QuerySubscription(val productId: String) : SubscriptionActionState()
}
