/*
 * Hosts a web membership page inside the mini-app browser and connects it to in-app subscription
 * billing. Action states from the page's view model drive SubscriptionHelper. A query loads plans.
 * A purchase looks up the cached plan, asks the server for an order id, then starts the purchase
 * with that id. Billing outcomes return through the SubscriptionEventBusListener callbacks, and
 * each one logs and forwards a state plus a parameter map to the page through
 * miniAppSubscriptionCallback. A query result must be cached through onQuerySubscription before a
 * purchase, since the purchase step searches that cached plan list.
 */
package com.norvofen.subscription

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.norvofen.logging.Logger
import com.norvofen.miniapp.SubscriptionActionState
import com.norvofen.miniapp.activity.MiniAppBrowserActivity
import com.norvofen.subscription.service.MembershipCreateOrderDTO
import com.norvofen.subscription.service.MembershipOrderDTO
import com.norvofen.subscription.service.MembershipResponse
import com.norvofen.subscription.service.SubscriptionRpcClient
import com.norvofen.util.GsonFactory
import kotlinx.coroutines.launch
import java.util.UUID

class SubscriptionWebActivity : MiniAppBrowserActivity(), SubscriptionEventBusListener {

    companion object {
        const val TAG = "SubscriptionWebActivity"

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return Intent(context, SubscriptionWebActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getIntent(context))
        }
    }

    /**
     * Assigned in onCreate, so any access before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subscriptionHelper: SubscriptionHelper

    /**
     * Page address returned by getUrl for the browser to load.
     */
    private val appUrl = "https://app.membership-portal.example/membership"

    override fun getUrl(): String {
        return appUrl
    }

    /**
     * This hook and doesSupportBannerAds both return false, reporting that this page supports
     * neither interstitial nor banner ads.
     */
    override fun doesSupportInterstitialAds(): Boolean {
        return false
    }

    override fun doesSupportBannerAds(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The helper is built before the observer is registered, so the first delivered action
        // state can already use it.
        subscriptionHelper = SubscriptionHelper(this, this)
        observerSubscriptionActionState()
    }

    private fun observerSubscriptionActionState() {
        viewModel.subscriptionActionState.observe(this) {
            // Only query and purchase states are handled; any other action state falls through
            // with no effect.
            when (it) {
                is SubscriptionActionState.QuerySubscription -> {
                    // Plans arrive later through onQuerySubscription, which caches them on the
                    // helper.
                    subscriptionHelper.querySubscriptions(it.productId)
                }
                is SubscriptionActionState.PurchaseSubscription -> {
                    lifecycleScope.launch {
                        // The Purchasing event is posted before the server round trip, so the page
                        // sees the purchasing state first.
                        SubscriptionEventBusManager.postPurchasingSubscriptionEvent()
                        val querySubscription = subscriptionHelper.querySubscription
                        val subscriptionPlan =
                            querySubscription?.subscriptionPlans?.find { plan -> plan.planId == it.planId }
                        // If no query has been cached, or the plan id is absent from it, an error
                        // is reported and no purchase starts. For example, with cached plans "a"
                        // and "b", a request for "c" makes find return null and takes this branch.
                        if (querySubscription == null || subscriptionPlan == null) {
                            onErrorSubscription(SubscriptionState.Error("subsciption plan not found."))
                            return@launch
                        }
                        // Stored on the helper because onAcknowledgePurchaseSubscription reads
                        // productId later when creating the membership.
                        subscriptionHelper.productId = it.productId
                        // A new random request id is generated for every purchase attempt, so a
                        // repeated tap sends a distinct id.
                        val requestId = UUID.randomUUID().toString()
                        val response = SubscriptionRpcClient.createMembershipIntent(
                            requestId,
                            it.productId,
                            it.planId,
                            subscriptionPlan.price,
                            subscriptionPlan.currencyCode
                        )
                        when (response) {
                            is MembershipResponse.Success<*> -> {
                                // The cast assumes a successful create-intent call carries a
                                // MembershipOrderDTO; any other payload type would throw inside
                                // the coroutine.
                                val membershipOrderDTO = response.response as MembershipOrderDTO
                                val orderId = membershipOrderDTO.orderId
                                subscriptionHelper.purchaseSubscription(
                                    it.productId,
                                    it.planId,
                                    orderId
                                )
                            }
                            is MembershipResponse.Error -> {
                                onErrorSubscription(SubscriptionState.Error(response.errorMessage))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPurchasingSubscription(event: SubscriptionState.Purchasing) {
        // A missing planId is sent as an empty string instead of being left out of the map.
        val params = mapOf("planId" to (subscriptionHelper.planId ?: ""))
        Logger.d("state: ${event.state} => ${GsonFactory.Gson.toJson(params)}")
        miniAppSubscriptionCallback(
            SubscriptionMiniAppSendState(
                state = event.state,
                value = params
            )
        )
    }

    override fun onErrorSubscription(event: SubscriptionState.Error) {
        val params = mapOf("errorMessage" to event.errorMessage)
        Logger.e("state: ${event.state} => ${GsonFactory.Gson.toJson(params)}")
        miniAppSubscriptionCallback(
            SubscriptionMiniAppSendState(
                state = event.state,
                value = params
            )
        )
    }

    override fun onQuerySubscription(event: SubscriptionState.QuerySubscription) {
        // Caching the event here is what lets a later PurchaseSubscription find its plan; each new
        // query replaces the previous list.
        subscriptionHelper.querySubscription = event
        val params = mapOf("subscriptionPlans" to event.subscriptionPlans)
        Logger.d("state: ${event.state} => ${GsonFactory.Gson.toJson(params)}")
        miniAppSubscriptionCallback(
            SubscriptionMiniAppSendState(
                state = event.state,
                value = params
            )
        )
    }

    override fun onLoadingSubscription(event: SubscriptionState.Loading) {
        Logger.d("state: ${event.state} =>")
        miniAppSubscriptionCallback(
            SubscriptionMiniAppSendState(
                state = event.state
            )
        )
    }

    override fun onPurchasedSubscription(event: SubscriptionState.Purchased) {
        val params = mapOf(
            "planId" to (subscriptionHelper.planId ?: ""),
            "orderId" to (subscriptionHelper.orderId ?: "")
        )
        Logger.d("state: ${event.state} => ${GsonFactory.Gson.toJson(params)}")
        miniAppSubscriptionCallback(
            SubscriptionMiniAppSendState(
                state = SubsciptionMiniAppState.PURCHASED,
                value = params
            )
        )
    }

    override fun onCanceledSubscription(event: SubscriptionState.Canceled) {
        Logger.d("")
        val params = mapOf("orderId" to (subscriptionHelper.orderId ?: ""))
        Logger.d("state: ${event.state} => ${GsonFactory.Gson.toJson(params)}")
        miniAppSubscriptionCallback(
            SubscriptionMiniAppSendState(
                state = event.state,
                value = params
            )
        )
    }

    override fun onAcknowledgePurchaseSubscription(event: SubscriptionState.Acknowledged) {
        val productId = subscriptionHelper.productId
        // The order id is read from the purchase's account identifiers, not from the helper; if
        // those identifiers are missing, the value is null.
        val orderId = event.purchase.accountIdentifiers?.obfuscatedProfileId
        val planId = subscriptionHelper.planId
        Logger.d("state: ${event.state} => orderId: $orderId")
        // All three values are required. If any is null, only the error branch runs and the server
        // is not called.
        if (orderId != null && planId != null && productId != null) {
            lifecycleScope.launch {
                val response = SubscriptionRpcClient.createMembership(
                    orderId = orderId,
                    purchaseToken = event.purchase.purchaseToken,
                    productId = productId,
                    planId = planId
                )
                when (response) {
                    is MembershipResponse.Success<*> -> {
                        // The same cast assumption applies; the orderId reported to the page comes
                        // from the server's create response, not from the purchase.
                        val membershipOrderResponse = response.response as MembershipCreateOrderDTO
                        val paramsMap = mapOf("orderId" to membershipOrderResponse.orderId)
                        Logger.d("state: ${event.state} => ${GsonFactory.Gson.toJson(paramsMap)}")
                        miniAppSubscriptionCallback(
                            SubscriptionMiniAppSendState(
                                state = event.state,
                                value = paramsMap
                            )
                        )
                    }
                    is MembershipResponse.Error -> {
                        onErrorSubscription(SubscriptionState.Error(response.errorMessage))
                    }
                }
            }
        } else {
            onErrorSubscription(SubscriptionState.Error("productId or planId or orderId is not provided."))
        }
    }

    override fun onQueryPendingPurchaseSubscription(event: SubscriptionState.QueryPendingPurchase) {
        Logger.d("state: ${event.state} =>")
        miniAppSubscriptionCallback(
            SubscriptionMiniAppSendState(
                state = event.state
            )
        )
    }

    /**
     * Single exit to the page: every callback above reaches it through the view model's
     * sendGetSubscriptionCallback.
     */
    override fun miniAppSubscriptionCallback(value: Any) {
        viewModel.sendGetSubscriptionCallback(value)
    }

    fun openManageSubscription() {
        // Opens the store's subscription-management page filtered to this app's package through
        // ACTION_VIEW, so whichever app handles that link, such as a browser or the store app,
        // opens it.
        val uriString = "https://play.google.com/store/account/subscriptions?package=$packageName"
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.setData(Uri.parse(uriString))
        startActivity(browserIntent)
    }
}
