/*
 * Runs one Google Play in-app purchase from start to finish. onStartCommand reads the activity
 * class and product id, connects a BillingClient, and first checks for purchases that are already
 * pending or unacknowledged; only when there are none does it query the product and launch the
 * billing flow on the activity passed in through setParameter. A completed purchase is posted with
 * the user's details to the backend, and the returned Ticket is stored, acknowledged and consumed.
 * A pending purchase moves the service to the foreground with a notification. Results reach the
 * activity as a local broadcast, or by relaunching it when it reports itself both destroyed and
 * stopped, and each terminal path ends in stopPurchaseService.
 */
package com.norvofen.jyotish_consult.service

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.text.TextUtils

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.listener.PendingPaymentListener
import com.norvofen.jyotish_consult.store.ChargeAnalytics
import com.norvofen.jyotish_consult.store.EndUser
import com.norvofen.jyotish_consult.model.InAppPaymentRequestObject
import com.norvofen.jyotish_consult.model.LocalBroadCastPaymentState
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.store.ChargeStore
import com.norvofen.jyotish_consult.store.OrderStore
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.jyotish_consult.util.ConsultantUtil
import com.norvofen.jyotish_consult.util.PendingPurchaseListener
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.Tasks
import com.norvofen.shareable_model.CallSession

import java.net.UnknownHostException

/**
 * Implements PendingPaymentListener so a bound activity can report its lifecycle flags and hand
 * over itself and the price; those flags decide whether results are broadcast or delivered by
 * relaunching the activity.
 */
class BillingPaymentService : Service(), PendingPaymentListener {
    /**
     * Returned from onBind; LocalBinder hands out this same instance, so a caller in the process
     * can call setParameter and the flag setters directly.
     */
    private val binder: IBinder = LocalBinder()
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationIntent: Intent? = null
    private var pendingIntentOpen: PendingIntent? = null
    /**
     * Set from the backend response in getTicket on a worker thread and read later by the billing
     * callbacks, sendMessage and onActivityNotPresent; until then it is null and broadcasts carry
     * no ticket number.
     */
    private var ticket: Ticket? = null
    private val notificationId = 1992116
    /**
     * Activity class taken from the start intent; used both for the notification's tap intent and
     * for the relaunch in onActivityNotPresent.
     */
    private var classType: Class<*>? = null
    private lateinit var url: String
    /**
     * Results go by relaunch only when this and isPendingActivityStopped are both true; either one
     * alone still sends a broadcast.
     */
    private var isPendingActivityDestroyed = false
    private var isPendingActivityStopped = false
    private var activity: Activity? = null
    /**
     * Only recorded in the payment analytics written by getTicket.
     */
    private var finalPrice = 0f
    /**
     * Replaced by the GOOGLE_PAY_SKU_ID extra when present; also used to filter purchase updates
     * and product details, so purchases for other products are ignored by the listener.
     */
    private var productId = "hamro_jyotish"
    private var billingClient: BillingClient? = null
    /**
     * Counts backend retries in getTicket for the life of this instance.
     */
    var tryCount = 0
    /**
     * Receives billing flow results. Timeout, error and already-owned go to the failure path with
     * an empty message, so no error_message extra is attached; cancel and every other unlisted
     * code broadcast PAYMENT_CANCEL and stop the service.
     */
    var listener = PurchasesUpdatedListener { responseCode, list ->
        when (responseCode.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT, BillingClient.BillingResponseCode.ERROR, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> onPendingPurchaseFailed("")
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                sendMessage(LocalBroadCastPaymentState.PAYMENT_CANCEL, "")
                stopPurchaseService()
            }
            BillingClient.BillingResponseCode.OK -> {
                if (list != null) {
                    val filteredList = list.filter { it.products.contains(productId) }
                    filteredList.forEach { purchase ->
                        handlePurchase(purchase, productId)
                    }
                }
            }
            else -> {
                sendMessage(LocalBroadCastPaymentState.PAYMENT_CANCEL, "")
                stopPurchaseService()
            }
        }
    }
    /**
     * Final step of a successful purchase, run after consumeAsync in acknowledgeOrder. The ticket
     * is marked consumable and the store updated before the response code is checked, so the flag
     * is saved even when consume fails.
     */
    var consumeResponseListener = ConsumeResponseListener { billingResult, purchaseToken ->
        /**
         * After the order is consumed:
         * If the activity is gone, it is opened again with the result.
         * Else the result is sent to it as a local broadcast.
         **/

        ticket?.let {
            it.isConsumeable = true
            OrderStore.getInstance().populateAccordingToGPAY(it.id, it.isAcknowledged, it.isConsumeable)
        }

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (isPendingActivityDestroyed && isPendingActivityStopped) {
                onActivityNotPresent(true, "Your payment is successed through google pay pending purchase")
            } else {
                sendMessage(LocalBroadCastPaymentState.PAYMENT_SUCCESSFUL, "")
            }
        } else if (BillingClient.BillingResponseCode.USER_CANCELED == billingResult.responseCode) {
            onPendingPurchaseFailed("Your pending purchase is canceled.")
        } else {
            onPendingPurchaseFailed("Your pending purchase is terminated.")
        }

        // Every consume outcome, success included, ends the service.
        stopPurchaseService()
    }

    /**
     * Builds the foreground notification; its tap opens pendingIntentOpen, which onStartCommand
     * creates, so this is only reached after onStartCommand has run.
     */
    private fun createNotification()
    {
        val drawable = ContextCompat.getDrawable(this, R.drawable.parewa_ticket) as BitmapDrawable
        val icon = drawable.bitmap
        val largeNotificationIcon = icon
        notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(LanguageUtility.getLocalizedString(this,
                R.string.perwa_pending_purchase_notificattion_title))
            .setContentText(
                LanguageUtility.getLocalizedString(this,
                    R.string.parewa_pending_purchasse_notification_description))
            .setSmallIcon(R.drawable.ic_notification_white)
            .setContentIntent(pendingIntentOpen)
            .setColor(ContextCompat.getColor(this, R.color.quiz_red))
            .setLargeIcon(largeNotificationIcon)

        // Foreground status keeps the service alive while Play holds the purchase in the pending
        // state.
        startForeground(notificationId, notificationBuilder?.build())
    }

    //Handle purchase
    private fun handlePurchase(purchase: Purchase, productId: String) {

        // Purchased goes on to ticket creation; pending shows the notification. Any other state is
        // ignored, with no broadcast and no stop.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            sendMessage(LocalBroadCastPaymentState.PURCHASED_PAYMENT_STARTED, "")
            getUserTicket(purchase, productId)
        } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
            onPendingPurchase()
        }
    }

    /**
     * Channels exist only from API 26; creating a channel that already exists with the same id
     * changes nothing, so repeated pending purchases can call this again.
     */
    private fun createNotificationChannel()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =  NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager =getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    inner class LocalBinder : Binder() {
        val service: BillingPaymentService
            get() = this@BillingPaymentService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * Rebuilds the notification intent and a fresh BillingClient on every start. START_NOT_STICKY
     * means the system does not recreate the service after killing it.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
       // The activity extra carries a Class as a Serializable; when it is present but null, the
       // foreground state is dropped and classType keeps its earlier value.
       if(intent.hasExtra(ACTIVITY)) {
           if (intent.getSerializableExtra(ACTIVITY) != null) {
               this.classType = intent.getSerializableExtra(ACTIVITY) as Class<*>
           } else {
               stopForeground(true)
           }
           // The product id is read only when the activity extra is present.
           if(intent.hasExtra(GOOGLE_PAY_SKU_ID)){
               productId = intent.getStringExtra(GOOGLE_PAY_SKU_ID) ?: "hamro_jyotish"
           }
       }

        // A system property overrides the backend address. getTicket appends payment/process/
        // directly to it, so the value needs its own trailing slash.
        url = System.getProperty("parewa.url") ?: resources.getString(R.string.parewa_backend_server)
        // from_notification starts as true here; getTicket sets it to false on this intent once a
        // ticket arrives.
        notificationIntent = Intent(applicationContext, classType).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).apply {
            putExtra("from_notification", true)
        }

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent this service made with request
        // code 0.
        pendingIntentOpen =
            PendingIntent.getActivity(this,
                0,
                notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        billingClient = BillingClient.newBuilder(applicationContext)
            .setListener(listener).enablePendingPurchases().build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // A lost billing connection is reported as a payment failure and stops the
                // service.
                onPendingPurchaseFailed(LanguageUtility.getLocalizedString(applicationContext,
                    R.string.parewa_payment_error_message))
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Existing purchases are handled before any new billing flow, so a purchase
                    // Play still holds is finished instead of being bought again.
                    hasPendingPurchase(object : PendingPurchaseListener {
                        override fun hasPendingPurchase(hasPendingPurchase: Boolean) {
                            if (!hasPendingPurchase)
                                queryProductForPurchase()
                        }
                    })
                }
            }
        })
        return START_NOT_STICKY
    }

    /**
     * Shows the foreground notification and tells the activity a pending payment began.
     */
    private fun onPendingPurchase() {
        createNotificationChannel()
        createNotification()
        sendMessage(LocalBroadCastPaymentState.PENDING_PAYMENT_STARTED, "")
    }

    /**
     * Builds the payment request from the caller details and purchase, then posts it on a
     * background task. A 200 response with a body is parsed into the shared ticket, which is
     * stored with its purchase token before acknowledging and consuming the purchase.
     */
    private fun getTicket(userInformation: CallSession.CallerInformation, purchase: Purchase, productId: String) {
        val endUser = EndUser(
            userInformation.key,
            userInformation.displayName,
            userInformation.email,
            userInformation.image,
            "")

        val requestObject = InAppPaymentRequestObject(endUser,
            "G_IN_APP",
            purchase.purchaseToken,
            "",
            productId,
            purchase.orderId ?: "",
            purchase.packageName)

        // The path uses the fixed SKU constant, while the purchased product id travels in the
        // request body.
        val url1 = "${url}payment/process/${Constants.JYTOISH_SEWA_SKU_ID}"

        Tasks.execute(Runnable {
            try {
                val headers: HashMap<String?, String?> = HashMap()
                val result = DownloadUtil.makePost(url1,
                    Gson().toJson(requestObject),
                    headers)

                if (result.statusCode == 200) {
                    if (result.content != null) {
                        val resultString = result.content
                        ticket = Gson().fromJson(resultString, Ticket::class.java)
                        ticket?.let {
                            it.purchaseToken = purchase.purchaseToken
                            OrderStore.getInstance().addOrder(it, "")

                            notificationIntent?.putExtra("from_notification", false)
                            onReceiveTicket(purchase, it)
                            ChargeStore.getInstance().writePaymentAnalytics(ChargeAnalytics.j_payment_success.toString(), 0, "", "", finalPrice, Constants.JYTOISH_SEWA_SKU_ID)
                        }
                    }
                }
            } catch (e: UnknownHostException) {
                // A missing network ends the attempt at once with the no-internet message; no
                // retry is made.
                LogUtils.logError(TAG, "Payment failed because of no network...", e)
                onTicketGenerationFailed(LanguageUtility.getLocalizedString(
                    applicationContext,
                    R.string.parewa_no_internet))

            } catch (e: Exception) {
                // Any other failure is recorded with code 500 and retried by calling getTicket
                // again, which queues a new task. With tryCount starting at 0, failures at 0, 1
                // and 2 retry, and the fourth failure sees 3 and reports ticket failure, so at
                // most four attempts are made.
                ChargeStore.getInstance().writePaymentAnalytics(ChargeAnalytics.j_payment_failed.toString(),500,
                    e.message,"", finalPrice, Constants.JYTOISH_SEWA_SKU_ID)
                LogUtils.logError(TAG, "Payment failed from server", e)
                if (tryCount < 3) {
                    tryCount += 1
                    getTicket(userInformation, purchase, productId)
                } else {
                    onTicketGenerationFailed("")
                }
            }
        })
    }

    /**
     * Acknowledges the purchase; whatever the acknowledge response, the callback marks the ticket
     * acknowledged, saves it and then consumes the purchase so the same product can be bought
     * again.
     */
    private fun acknowledgeOrder(purchase: Purchase
    ) {
        val acknowledgePurchaseParams: AcknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build()

        billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { _ ->
            ticket?.let {
                it.isAcknowledged = true
                OrderStore.getInstance().populateAccordingToGPAY(it.id, it.isAcknowledged, it.isConsumeable)
            }

            //Consume the acknowledged purchase so it can be bought again.
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient?.consumeAsync(consumeParams, consumeResponseListener)
        }

    }

    /**
     * Chooses the caller details for the backend request. With a signed-in user they come from
     * that account; otherwise the id is fetched asynchronously and the ticket request waits for
     * it.
     */
    private fun getUserTicket(purchase: Purchase, productId: String) {
        // Without a signed-in user the id from ConsultantUtil is used.
        val user = EverestBackendAuth.getInstance().currentUser
        if (user == null) {
            ConsultantUtil.getInstance().getUserId().addOnSuccessListener { uid ->
                var userName = uid.replace("*_", "")
                // The name is the id with every "*_" removed, cut to its first 19 characters; the
                // full id is passed alongside it.
                userName = userName.substring(0, 19)

                getTicket(CallSession.CallerInformation(userName,
                    uid.toString(),
                    "https://consult.example/static/media/default_photo.png",
                    ""), purchase, productId)
            }

        } else {
            val userId = user.uid
            val name = user.displayName
            val photoUri = "https://consult.example/static/media/default_photo.png"
            getTicket(CallSession.CallerInformation(name, userId, photoUri, user.email), purchase, productId)
        }
    }

    /**
     * Only a ticket that was received leads on to acknowledging; a purchase Play already marks
     * acknowledged skips both acknowledge and consume here.
     */
    private fun onReceiveTicket(purchase: Purchase, ticket: Ticket?) {

        ticket?.let {
            //Acknowledge that we have purchased the product before consuming it.
            if (!purchase.isAcknowledged) {
                acknowledgeOrder(purchase)
            }
        }
    }

    /**
     * Same routing as onPendingPurchaseFailed but with TICKET_FAILED, which lets the activity tell
     * a backend failure from a billing failure.
     */
    private fun onTicketGenerationFailed(message: String?) {
        //ticket generation failed.
        if (isPendingActivityDestroyed && isPendingActivityStopped) {
            onActivityNotPresent(false, message)
        } else {
            //activity is still present, so the failure is sent to it.
            sendMessage(LocalBroadCastPaymentState.TICKET_FAILED, message)
        }
        stopPurchaseService()
    }

    /**
     * Public so the billing listener, the connection callback and the consume listener can share
     * one failure route; it always stops the service afterwards.
     */
    fun onPendingPurchaseFailed(message: String) {
        //payment failed.
        if (isPendingActivityDestroyed && isPendingActivityStopped) {
            onActivityNotPresent(false, message)
        } else {
            //activity is still present, so the failure is sent to it.
            sendMessage(LocalBroadCastPaymentState.PAYMENT_FAILED, message)
        }
        stopPurchaseService()
    }

    /**
     * Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP removes
     * activities above an existing instance of classType. A success carries the ticket number,
     * while a failure carries the message only when it is non-empty.
     */
    private fun onActivityNotPresent(isSuccessful: Boolean, message: String?) {
        /**
         * Open the activity again and pass the result to it.
         **/
        val mainMainIntent = Intent(this, classType)
        mainMainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mainMainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (isSuccessful) {
            mainMainIntent.putExtra("pending_payment_failed", true)
            mainMainIntent.putExtra("dont_show_sells_page", true)
            mainMainIntent.putExtra("ticket_number", ticket?.id)
        } else {
            message?.let { if (!TextUtils.isEmpty(it)) mainMainIntent.putExtra("error_message", message) }
            mainMainIntent.putExtra("pending_payment_failed", false)
            mainMainIntent.putExtra("from_notification", true)
        }

        startActivity(mainMainIntent)
    }

    /**
     * The action string must match the receiver's filter. The ticket number is added only for an
     * id above 0 and the message only when non-empty, while payment_status is always set;
     * LocalBroadcastManager delivers only inside this process.
     */
    private fun sendMessage(paymentState: LocalBroadCastPaymentState, message: String?) {
        val intent = Intent("paymetn_local_broadcast_receiver")
        if(ticket != null && ticket!!.id > 0)
        {
            intent.putExtra("ticket_number", ticket?.id)
        }
        message?.let {
            if (!TextUtils.isEmpty(it)) {
                intent.putExtra("error_message", message)
            }
        }

        intent.putExtra("payment_status", paymentState)

        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * Set by the activity from its lifecycle callbacks; read at every result to pick broadcast or
     * relaunch.
     */
    override fun setPendingActivityDestroyed(activityDestroyed: Boolean) {
        isPendingActivityDestroyed = activityDestroyed
    }

    override fun setPendingActivityStopped(activityStopped: Boolean) {
        isPendingActivityStopped = activityStopped
    }

    /**
     * The activity is needed to launch the billing flow, so this must be called before the product
     * details arrive, or no purchase screen appears.
     */
    override fun setParameter(activity: Activity, finalPrice: Float) {
        this.activity = activity
        this.finalPrice = finalPrice
    }

    /**
     * Ends the billing connection before stopping; the next onStartCommand builds a new client.
     */
    private fun stopPurchaseService() {
        billingClient?.endConnection()
        stopForeground(true)
        stopSelf()
    }

    /**
     * Looks through owned in-app purchases. A pending one brings up the notification, and a
     * purchased but unacknowledged one is handled like a new purchase under the current productId;
     * each match reports true to the listener.
     */
    private fun hasPendingPurchase(pendingPurchaseListener: PendingPurchaseListener)
    {
        billingClient?.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { billingResult, purchasesList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                purchasesList.filter { it.purchaseState != Purchase.PurchaseState.UNSPECIFIED_STATE }
                    .forEach {
                        if (it.purchaseState == Purchase.PurchaseState.PENDING) {
                            onPendingPurchase()
                            pendingPurchaseListener.hasPendingPurchase(true)
                        } else if (it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged) {
                            handlePurchase(it, productId)
                            pendingPurchaseListener.hasPendingPurchase(true)
                        }
                    }
                pendingPurchaseListener.hasPendingPurchase(false)
            }
        }
    }
    /**
     * Runs only when the client is connected; when the product query succeeds, the billing flow is
     * launched for each detail matching productId.
     */
    fun queryProductForPurchase() {
        if (billingClient?.isReady == true) {
            val products = listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            )

            val params = QueryProductDetailsParams.newBuilder().setProductList(products)
            billingClient?.queryProductDetailsAsync(params.build()) { billingResult, productDetailsList ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    productDetailsList.filter { it.productId == productId }.forEach { productDetails ->
                        val productDetailsParamsList = listOf(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                        )
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()
                        activity?.let {
                            billingClient?.launchBillingFlow(it, billingFlowParams)
                        }
                    }
                }
            }
        }
    }

    /**
     * ACTIVITY and GOOGLE_PAY_SKU_ID are the extra keys starters must use; CHANNEL_ID serves as
     * both the channel id and its visible name.
     */
    companion object {
        val TAG: String = BillingPaymentService::class.java.simpleName
        val CHANNEL_ID = "BillingPaymentService"
        const val ACTIVITY = "activity"
        const val GOOGLE_PAY_SKU_ID = "google_pay_sku_id"

    }
}
