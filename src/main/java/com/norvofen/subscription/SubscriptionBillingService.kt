/*
 * Runs a Play Billing client inside a bound lifecycle service: it connects when created,
 * reconnects after each disconnect, loads subscription product details, launches the purchase flow
 * and acknowledges completed purchases. Most outcomes are not returned to callers but posted as
 * SubscriptionState events through SubscriptionEventBusManager. querySubscriptions must succeed
 * before purchaseSubscription, because the purchase looks up its offer in productDetailsList,
 * which only that query fills. Purchase results go from onPurchasesUpdated to
 * handlePendingPurchases to acknowledgePurchase, and queryPendingPurchases feeds the same handler,
 * so an unacknowledged purchase found later is acknowledged too.
 */
package com.norvofen.subscription

import android.app.Activity
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.logging.Logger
import kotlinx.coroutines.launch

class SubscriptionBillingService : LifecycleService(), PurchasesUpdatedListener {

    /**
     * Assigned in onCreate; touching it before then throws UninitializedPropertyAccessException,
     * and every query below assumes onCreate has run.
     */
    lateinit var billingClient: BillingClient
    /**
     * Read only when setup succeeds, and then invoked with true, never with false; it must be set
     * before setup finishes or that first success goes unseen. A later successful reconnect
     * invokes it again.
     */
    private var establishConnectionCallback: ((Boolean) -> Unit)? = null
    private val binder = BillingBinder()
    /**
     * Empty until querySubscriptions gets an OK result, then replaced wholesale by the details of
     * the single queried product, so only that product can be bought.
     */
    var productDetailsList: List<ProductDetails> = listOf()

    inner class BillingBinder : Binder() {
        fun getService(): SubscriptionBillingService = this@SubscriptionBillingService
    }

    override fun onBind(intent: Intent): IBinder {
        // Lets LifecycleService dispatch its lifecycle event for the bind before the binder is
        // returned.
        super.onBind(intent)
        return binder
    }

    override fun onCreate() {
        // startConnection is asynchronous, so setup finishes later through the listener, after
        // onCreate has returned.
        initializeBillingClient()
        super.onCreate()
    }

    override fun onDestroy() {
        // Ends the billing connection; super.onDestroy then moves the lifecycle to DESTROYED,
        // which cancels lifecycleScope and any coroutine launched below that has not finished.
        billingClient.endConnection()
        super.onDestroy()
    }

    fun establishConnectionCallback(callback: (Boolean) -> Unit) {
        this.establishConnectionCallback = callback
    }

    private fun initializeBillingClient() {
        // This service receives every purchase update through onPurchasesUpdated;
        // enablePendingPurchases allows purchases in the PENDING state that handlePendingPurchases
        // logs.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        establishConnection()
    }

    private fun establishConnection() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // On failure setup is only logged: no retry is made and the callback is not
                // invoked, so a caller waiting on it hears nothing.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Logger.d(TAG, "BillingClient setup complete")
                    establishConnectionCallback?.let { callback ->
                        callback.invoke(true)
                    }
                } else {
                    Logger.e(TAG, "BillingClient setup failed: ${billingResult.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnects at once on every disconnect, with no delay or retry limit.
                this@SubscriptionBillingService.establishConnection()
                Logger.e(TAG, "Billing service disconnected")
            }
        })
    }

    /**
     * Three outcomes: OK with a list posts Purchased and then handles the purchases; USER_CANCELED
     * posts Canceled; any other code, or OK with a null list, posts Error. For example,
     * ITEM_ALREADY_OWNED gives "Purchase failed: You already own this item."
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        lifecycleScope.launch {
            Logger.d(TAG, "onPurchaseUpdated: billingResult: $billingResult, purchases: $purchases")
            // runCatching drops any thrown exception without logging or posting an event.
            runCatching {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    // Purchased is posted before the purchase state is checked, so it also fires
                    // for a purchase that is still PENDING.
                    SubscriptionEventBusManager.postPurchasedSubscriptionEvent()
                    handlePendingPurchases(purchases)
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    SubscriptionEventBusManager.postCanceledSubscriptionEvent()
                } else {
                    Logger.e(TAG, "Purchase failed: $billingResult")
                    SubscriptionEventBusManager.postErrorSubscriptionEvent(
                        "Purchase failed: ${getBillingResponseMessage(billingResult.responseCode)}"
                    )
                }
            }
        }
    }

    /**
     * Acknowledges each PURCHASED purchase that is not yet acknowledged; other purchases are
     * skipped or only logged, and an empty list does nothing. Each acknowledgement runs in its own
     * coroutine and request.
     */
    internal fun handlePendingPurchases(purchases: List<Purchase>) {
        lifecycleScope.launch {
            Logger.d("handlePurchases: $purchases")
            runCatching {
                for (purchase in purchases) {
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> {
                            if (!purchase.isAcknowledged) {
                                acknowledgePurchase(purchase)
                            }
                        }

                        Purchase.PurchaseState.PENDING -> {
                            // The purchase is not completed yet; it is only logged here
                            Logger.d(TAG,"Pending purchase: $purchase")
                        }

                        else -> {
                            Logger.d(TAG, "Unspecified state for purchase: $purchase")
                        }
                    }
                }
            }
        }
    }

    /**
     * The result arrives later in the listener, which posts Acknowledged with the purchase on OK
     * or an Error with the mapped message otherwise. runCatching covers building and sending the
     * request, not the listener.
     */
    internal fun acknowledgePurchase(purchase: Purchase) {
        lifecycleScope.launch {
            runCatching {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Logger.d(TAG, "Purchase acknowledged: $billingResult")
                        SubscriptionEventBusManager.postAcknowledgedSubscriptionEvent(purchase)
                    } else {
                        Logger.e(TAG, "Failed to acknowledge purchase: $billingResult")
                        SubscriptionEventBusManager.postErrorSubscriptionEvent("Failed to acknowledge purchase: ${getBillingResponseMessage(billingResult.responseCode)}")
                    }
                }
            }
        }
    }

    /**
     * Looks up productId in productDetailsList, picks an offer for planId, queries owned
     * subscriptions and only then launches the flow, whose outcome arrives through
     * onPurchasesUpdated. If the product or offer is missing, for example before
     * querySubscriptions has succeeded, an Error is posted instead.
     */
    fun purchaseSubscription(activity: Activity, productId: String, planId: String, orderId: String) {
        lifecycleScope.launch {
            try {
                val productDetail = productDetailsList.findSubscription(productId)
                // A base plan and its offers share one basePlanId, so the first matching entry in
                // list order is used, whichever it is.
                val offerToken = productDetail?.subscriptionOfferDetails?.firstOrNull { subscriptionOfferDetails ->
                    subscriptionOfferDetails.basePlanId == planId
                }?.offerToken
                if (productDetail != null && offerToken != null) {
                    val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetail)
                        .setOfferToken(offerToken)
                        .build()
                    // The flow launches only inside this callback, which runs only when the
                    // purchases query returns OK; otherwise that query posts an Error and nothing
                    // launches. The surrounding try does not cover exceptions thrown here, because
                    // the callback runs later.
                    queryPendingPurchases { purchases ->
                        val oldPurchaseToken = purchases.firstOrNull { purchase ->
                            purchase.products.contains(productId) && purchase.isAcknowledged
                        }?.purchaseToken
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(listOf(productDetailsParams))
                            .setObfuscatedAccountId(EverestBackendAuth.getInstance().currentUser?.uid ?: "")
                            .setObfuscatedProfileId(orderId)
                            .build()
                        billingClient.launchBillingFlow(activity, billingFlowParams)
                    }
                } else {
                    SubscriptionEventBusManager.postErrorSubscriptionEvent("Purchase failed: Couldn't find the plan.")
                }
            } catch (th: Throwable) {
                Logger.e(TAG, "Purchase failed: ${th.message}")
                SubscriptionEventBusManager.postErrorSubscriptionEvent("Purchase failed: ${th.message}")
            }
        }
    }


    /**
     * Posts QueryPendingPurchase, then asks for all owned subscription purchases, not only pending
     * ones. On OK the optional callback runs before handlePendingPurchases, so it sees the list
     * before any acknowledgement starts. On failure an Error with only the mapped message is
     * posted, and the callback is skipped.
     */
    fun queryPendingPurchases(callback: ((List<Purchase>) -> Unit)? = null) {
        lifecycleScope.launch {
            runCatching {
                SubscriptionEventBusManager.postQueryPendingPurchaseSubscriptionEvent()
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()

                billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        callback?.invoke(purchaseList)
                        handlePendingPurchases(purchaseList)
                    } else {
                        Logger.e(TAG, "Error querying purchases: $billingResult")
                        SubscriptionEventBusManager.postErrorSubscriptionEvent(message = getBillingResponseMessage(billingResult.responseCode))
                    }
                }
            }
        }
    }

    /**
     * Posts Loading, then queries details for the single productId. On OK the result replaces
     * productDetailsList and QuerySubscription is posted. On failure an Error is posted and the
     * previous list stays.
     */
    fun querySubscriptions(productId: String) {
        lifecycleScope.launch {
            runCatching {
                SubscriptionEventBusManager.postLoadingSubscriptionEvent()
                val products = listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )

                val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                    .setProductList(products)
                    .build()

                billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetails ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        this@SubscriptionBillingService.productDetailsList = productDetails
                        SubscriptionEventBusManager.postQuerySubscriptionEvent(subscriptionPlans = productDetails.toSubscriptionPlans(productId))
                    } else {
                        Logger.e(TAG, "Failed to query subscriptions: $billingResult")
                        SubscriptionEventBusManager.postErrorSubscriptionEvent("Failed to query subscriptions: ${getBillingResponseMessage(billingResult.responseCode)}")
                    }
                }
            }
        }
    }

    /**
     * Turns a billing response code into user-facing text; a code not listed here, such as 99,
     * yields "Unknown response code: 99".
     */
    internal fun getBillingResponseMessage(responseCode: Int): String {
        return when (responseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "Billing request timed out. Please try again."
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "This feature is not supported on your device."
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Billing service disconnected. Please reconnect."
            BillingClient.BillingResponseCode.OK -> "Purchase successful!"
            BillingClient.BillingResponseCode.USER_CANCELED -> "Purchase was canceled by the user."
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Billing service is currently unavailable. Try again later."
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Billing is not available on this device or account."
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "The requested item is not available for purchase."
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "Developer error. Please check your request."
            BillingClient.BillingResponseCode.ERROR -> "An unknown error occurred. Please try again."
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "You already own this item."
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "You do not own this item."
            BillingClient.BillingResponseCode.NETWORK_ERROR -> "Network error. Please check your connection."
            else -> "Unknown response code: $responseCode"
        }
    }

    companion object {
        const val TAG: String = "SubscriptionBillingService"
    }

}
