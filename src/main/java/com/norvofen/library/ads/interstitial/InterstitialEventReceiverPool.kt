/*
 * Process-wide registry, reached through get, linking holder ids to request ids and request ids to
 * receivers, with every access synchronized on the single instance. create registers a receiver,
 * obtain hands it to a new holder by rekeying the holder entry, and remove drops both entries when
 * that holder goes away.
 */
package com.norvofen.library.ads.interstitial

import android.util.SparseArray
import android.util.SparseIntArray
import androidx.core.util.remove
import kotlin.jvm.JvmStatic

class InterstitialEventReceiverPool {
    /**
     * Keyed by holder id with the request id as value; create does not check, so several holders
     * can share one request.
     */
    private val holderToRequestMap = SparseIntArray()
    private val requestToReceiverMap = SparseArray<InterstitialEventReceiver>()

    fun create(request: Int, holder: Int, listener: InterstitialEventReceiver){
        synchronized(this) {
            holderToRequestMap.put(holder, request)
            requestToReceiverMap.put(request, listener)
        }
    }

    @Throws(IllegalStateException::class)
    fun obtain(request: Int, holder: Int): InterstitialEventReceiver? {
        // update the key : holderID -> request ID pair
        return synchronized(this){
            // Both maps must know the request; otherwise nothing changes and null is returned.
            if(holderToRequestMap.indexOfValue(request) < 0 || requestToReceiverMap.indexOfKey(request) < 0)
                null
            else{
                // indexOfValue finds the first holder with this request, and only that entry is
                // rekeyed; e.g. after create(5, 0, r), obtain(5, 155) leaves 155 mapped to 5 and
                // returns r.
                val updateIdx = holderToRequestMap.indexOfValue(request)
                holderToRequestMap.removeAt(updateIdx)
                holderToRequestMap.put(holder, request)
                return requestToReceiverMap.get(request)
            }
        }
    }

    fun remove(holder: Int): Boolean{
        return synchronized(this){
            if(holderToRequestMap.indexOfKey(holder) < 0){
                return@synchronized false
            }else{
                val requestID = holderToRequestMap.get(holder)
                // The holder entry is removed even when the receiver turns out to be missing
                // below, in which case false is returned.
                holderToRequestMap.remove(holder, requestID)
                if(requestToReceiverMap.indexOfKey(requestID) < 0){
                    return@synchronized false
                }else{
                    val receiver = requestToReceiverMap.get(requestID)
                    requestToReceiverMap.remove(requestID, receiver)
                    // True only when both entries existed and were removed.
                    return@synchronized true
                }
            }
        }
    }

    companion object {
        private val sInstance: InterstitialEventReceiverPool by lazy { InterstitialEventReceiverPool() }

        @JvmStatic fun get(): InterstitialEventReceiverPool = sInstance
    }
}
