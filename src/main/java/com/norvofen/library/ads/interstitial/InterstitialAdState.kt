/*
 * Binds an activity's scope to the event receiver registered for its request. The factory builds
 * one instance per activity scope, which takes the receiver from the shared pool under the
 * activity's holder id. When the scope ends, onCleared releases that holder's entry and receiver
 * and clears the visible-ad marker.
 */
package com.norvofen.library.ads.interstitial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norvofen.library.ads.interaction.InterstitialAdListener

class InterstitialAdState(requestId: Int, private val holderId: Int): ViewModel() {
    private val receiverPool: InterstitialEventReceiverPool = InterstitialEventReceiverPool.get()

    val eventReceiver: InterstitialEventReceiver? = receiverPool.obtain(requestId, holderId)

    val listener: InterstitialAdListener?
        get() = eventReceiver?.adListener

    public override fun onCleared() {
        // Drops both the holder mapping and the request's receiver, so the receiver cannot be
        // obtained again once the activity is gone for good.
        receiverPool.remove(holderId)

        // static members
        sCurrentVisibleAd = null
    }

    class InterstitialAdStateFactory(
        val requestId: Int,
        val holderId: Int
    ): ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(clazz: Class<T>): T {
            // Any other requested model class throws.
            if (InterstitialAdState::class.java.isAssignableFrom(clazz)) {
                return (InterstitialAdState(
                    requestId,
                    holderId
                ) as T)
            } else
                throw IllegalArgumentException("Cannot create ad state pool for generic models")
        }
    }

    companion object {
        internal var sCurrentVisibleAd: String? = null

        /**
         * Returns the instance already held for this activity if there is one, so the ids passed
         * in only matter on first creation.
         */
        fun getStatePool(activity: InterstitialAdActivity, requestId: Int, holderId: Int): InterstitialAdState {
            return ViewModelProvider(activity, InterstitialAdStateFactory(requestId, holderId)).get(InterstitialAdState::class.java)
        }
    }
}
