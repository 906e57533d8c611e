/*
 * Loads a card's featured items from a key-value cache and refreshes them in the background when
 * the entry is missing or older than getCacheDuration. Subclasses supply the cache key, the fetch,
 * the mapping to FeaturedItem and card creation. A refresh writes the fetched items as JSON under
 * cacheKey and posts a ProviderDataUpdatedEvent with the provider's name. Until then, loadCard
 * builds from the stale entry, or returns null when nothing is cached.
 */
package com.norvofen.now

import com.norvofen.MyApplication
import com.norvofen.library.BusProvider
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.util.LogUtils
import com.norvofen.library.util.Tasks
import java.lang.reflect.Type
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit

abstract class FeaturedCommunityCardProvider<T>(private val type: Type) : InfoCardProviderBase() {

    init {
        MyApplication.getAppContext()
    }

    /**
     * -1 means never fetched or the last fetch failed, so the next refresh is not held back.
     */
    private var lastFetchTime: Long = -1

    abstract val cacheKey: String

    abstract fun toFeaturedItem(item: T): FeaturedItem<T>

    @Throws(InterruptedException::class, ExecutionException::class)
    abstract fun fetchItems(): FeaturedCommunityItems<T>?

    abstract fun createCard(items: List<FeaturedItem<T>>): FeaturedCommunityCard<T>?

    abstract fun getCacheDuration(): Long

    private fun refreshInBackground() {
        Tasks.execute(Runnable {
            try {
                val currentTimeMillis: Long = System.currentTimeMillis()
                // Fetch at most once a minute
                if (currentTimeMillis - lastFetchTime < TimeUnit.MINUTES.toMillis(1)) {
                    return@Runnable
                }
                // Recorded before fetching, so other calls in the next minute return early: after
                // a fetch at 0s, a call at 30s is skipped and one at 61s fetches again.
                lastFetchTime = currentTimeMillis
                val items = fetchItems()
                val cache = CacheBasedKeyValueAdaptor(MyApplication.getAppContext())
                cache.put(cacheKey, GsonFactory.toJson(items))
                BusProvider.getBus().post(ProviderDataUpdatedEvent(name))
            } catch (e: Exception) {
                // Clearing the time after a failure lets the next call retry at once instead of
                // waiting a minute.
                lastFetchTime = -1
                LogUtils.logError("Cards", "Error while fetching featured items " + e.localizedMessage)
            }
        })
    }

    open fun loadCard(): FeaturedCommunityCard<T>? {
        val adaptor = CacheBasedKeyValueAdaptor(MyApplication.getAppContext())
        val stringKeyValue = adaptor[cacheKey]
        // With a 10-minute cache duration, an entry that is 12 minutes old starts a refresh but is
        // still used for this card; a missing entry starts a refresh and returns null.
        if (stringKeyValue == null || System.currentTimeMillis() - stringKeyValue.lastUpdated > getCacheDuration()) {
            refreshInBackground()
            if (stringKeyValue == null) {
                return null
            }
        }
        val value = stringKeyValue.value
        // The Type from the constructor gives the full generic type, which is needed to turn the
        // JSON back into FeaturedCommunityItems of T.
        val items: FeaturedCommunityItems<T> = GsonFactory.fromJson(value, type)
        val allItems: List<FeaturedItem<T>> = items.items.map { item -> toFeaturedItem(item) }

        var card: FeaturedCommunityCard<T>? = null
        // An empty list gives no card, and an exception from createCard is logged and also gives
        // null.
        if (allItems.isNotEmpty()) {
            try {
                card = createCard(allItems)
            } catch (e: Exception) {
                LogUtils.logError("Cards", "Error while creating card " + e.localizedMessage)
            }
        }
        return card
    }
}
