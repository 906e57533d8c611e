/*
 * Connects an activity to SubscriptionBillingService. Construction binds the service, registers an
 * event bus manager for the listener and observes the activity lifecycle, so that onDestroy
 * unregisters and unbinds. Purchase and query calls are passed to the bound service and do nothing
 * while it is null. A subscription query made before the billing connection is reported is held in
 * pendingProductId and sent from the connection callback.
 */
package com.norvofen.subscription

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SubscriptionHelper(activity: FragmentActivity, private val listener: SubscriptionEventBusListener):
    DefaultLifecycleObserver {
    private val activity: FragmentActivity
    private var billingService: SubscriptionBillingService? = null
    private var isBound = false
    var orderId:String?=null
    var planId:String?=null
    var productId:String?=null
    private var pendingProductId:String?=null
    private val subscriptionEventBusManager: SubscriptionEventBusManager
    private var isEstablishedConnection:Boolean = false
    var querySubscription:SubscriptionState.QuerySubscription? = null
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as SubscriptionBillingService.BillingBinder
            billingService = binder.getService()
            isBound = true
            billingService?.establishConnectionCallback {
                isEstablishedConnection = it
                // The held product id is queried whenever this callback runs, whatever value it
                // reports. It is then cleared so that it is sent only once.
                pendingProductId?.let { querySubscriptionProductId ->
                    billingService?.querySubscriptions(querySubscriptionProductId)
                    pendingProductId = null
                }
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            billingService = null
            isBound = false
        }
    }

    init {
        this.activity = activity
        activity.lifecycle.addObserver(this)
        subscriptionEventBusManager = SubscriptionEventBusManager(listener)
        val intent = Intent(activity, SubscriptionBillingService::class.java)
        activity.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        subscriptionEventBusManager.register()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity.lifecycle.removeObserver(this)
        subscriptionEventBusManager.unregister()
        // isBound is set only in onServiceConnected and cleared on disconnect, so unbinding
        // happens only after a connection was made.
        if (isBound) {
            activity.unbindService(serviceConnection)
        }
        super.onDestroy(owner)
    }

    fun purchaseSubscription(productId: String, planId: String, orderId: String) {
        this.orderId = orderId
        this.planId = planId
        this.productId = productId
        billingService?.purchaseSubscription(activity, productId, planId, orderId)
    }
    fun queryPendingPurchases(){
        billingService?.queryPendingPurchases()
    }

    fun querySubscriptions(productId: String) {
        this.productId = productId
        // Until the connection callback reports true, only the latest product id is kept, and each
        // call overwrites an earlier pending one.
        if(isEstablishedConnection){
            billingService?.querySubscriptions(productId)
        }else
            pendingProductId=productId
    }

}
