/*
 * Builds the call card from cached consultant data. It returns null when offline, when the cached
 * read gives null or an empty list, or when the call service is unavailable. Because it blocks on
 * the cached read with Tasks.await, it cannot run on the main thread. A cache refresh runs
 * asynchronously and posts ProviderDataUpdatedEvent on the bus when it reports true.
 */
package com.norvofen.now

import com.google.android.gms.tasks.Tasks
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.jyotish_consult.store.ConsultantStore
import com.norvofen.jyotish_consult.store.ConsultantConfig
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.util.Utility
import java.util.concurrent.ExecutionException

class JyotishCallCardProvider : InfoCardProvider {
    override fun getName(): String = NAME

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun createInfoCard(): InfoCard? {
        val context = MyApplication.getAppContext()
        val callServiceAvailable = ConsultantConfig.getInstance().isCallServiceAvailabel()
        if (!Utility.isNetworkConnected(context)) {
            return null
        }
        val cacheAdapter = CacheBasedKeyValueAdaptor(context)
        // This entry is read before the refresh is started, and its staleness decides whether the
        // card is marked live.
        val lastStoreData = cacheAdapter[JYOTISH_CARD_CACHE_KEY]
        val server = MyApplication.getAppContext().getString(R.string.parewa_backend_server)
        // refresh the cache in the background if required and
        // notify the listeners when it was updated
        ConsultantStore.getInstance().refreshOnlineJyotishCacheIfRequired(
            context,
            server,
            Constants.JYTOISH_SEWA_SKU_ID
        )
            .addOnSuccessListener {
                if (it == true) {
                    BusProvider.getBus().post(ProviderDataUpdatedEvent(NAME))
                }
            }
        // Tasks.await blocks until the cached fetch finishes and rethrows a failure as
        // ExecutionException; a null result gives no card.
        val availableJyotish =
            Tasks.await(ConsultantStore.getInstance().fetchCachedJyotishCache(context)) ?: return null
        return if (availableJyotish.isNotEmpty() && callServiceAvailable) {
            val isLive = !ConsultantStore.getInstance().isStale(lastStoreData)
            JyotishCallCard(availableJyotish, isLive)
        } else null
    }

    override fun setListener(infoCardUpdateListener: InfoCardProvider.InfoCardUpdateListener?) = Unit

    override fun getPriority(): Int = 25

    companion object {
        @JvmField
        val NAME = "JyotishCallCardProvider"

        @JvmField
        val JYOTISH_CARD_CACHE_KEY = "jyotish_card_kv_cache"
    }
}
