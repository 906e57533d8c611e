package com.norvofen.jyotish_consult.store

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.model.OnlineConsultantsResponse
import com.norvofen.jyotish_consult.model.PaginatedItems
import com.norvofen.jyotish_consult.model.ParewaServerConfig
import com.norvofen.jyotish_consult.util.BaseCallInitiatorActivity
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.sync.KeyValue
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

class ConsultantStore {

    companion object {
        @Volatile
        private var instance: ConsultantStore? = null
        private const val ONLINE_JYOTISH_CACHE_KEY = "jyotish_card_kv_cache"
        private val ONLINE_JYOTISH_CACHE_AGE = TimeUnit.MINUTES.toMillis(5)

        @JvmStatic
        fun getInstance(): ConsultantStore {
            if (instance == null) {
                synchronized(ConsultantStore::class.java) {
                    if (instance == null) {
                        instance = ConsultantStore()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Fetches the consultants online for the sku and posts the result on the bus as a
     * PaginatedItemsResultEvent with request id "consultant/list/<sku>". The backend is the system
     * property "parewa.url" when set, else the base URL given.
     */
    fun fetchOnlineConsultants(skuId: String, baseUrl: String = Constants.PAREWA_BACKEND_BASEURL) {
        val requestId = "consultant/list/$skuId"
        val event = PaginatedItemsResultEvent<ConsultantStatusResponse>(requestId, false)
        event.errorMessage = fetchFromParewa(requestId, baseUrl) { content ->
            val type = object : TypeToken<PaginatedItems<ConsultantStatusResponse>>() {}.type
            event.items = Gson().fromJson(content, type)
            event.isSuccessfulll = true
        }
        BusProvider.getBus().post(event)
    }

    /**
     * The consultant's call config (its ICE servers), kept in BaseCallInitiatorActivity.serverConfig
     * for the call screen.
     */
    fun getConsultantConfig(baseUrl: String, consultantId: String) {
        fetchFromParewa("consultant/config/$consultantId", baseUrl) { content ->
            BaseCallInitiatorActivity.serverConfig = Gson().fromJson(content, ParewaServerConfig::class.java)
        }
    }

    /**
     * The cached online list is stale when there is none or it was synced more than five minutes
     * ago.
     */
    fun isStale(data: KeyValue?): Boolean {
        return data == null || System.currentTimeMillis() - data.lastSynced > ONLINE_JYOTISH_CACHE_AGE
    }

    /**
     * Refetches the online list for the sku into the cache when the cached one is stale; the task
     * answers whether the cache was updated.
     */
    fun refreshOnlineJyotishCacheIfRequired(context: Context, baseUrl: String, skuId: String): Task<Boolean> {
        return Tasks.call(com.norvofen.library.util.Tasks.executor) {
            val adaptor = CacheBasedKeyValueAdaptor(context)
            if (!isStale(adaptor[ONLINE_JYOTISH_CACHE_KEY])) return@call false
            val response = DownloadUtil.downloadUrl("${System.getProperty("parewa.url") ?: baseUrl}consultant/list/$skuId")
            if (response.statusCode != HttpURLConnection.HTTP_OK) return@call false
            adaptor.put(ONLINE_JYOTISH_CACHE_KEY, response.content)
            true
        }
    }

    /**
     * The consultants of the cached online list, or null when nothing is cached.
     */
    fun fetchCachedJyotishCache(context: Context): Task<List<ConsultantStatusResponse>?> {
        return Tasks.call(com.norvofen.library.util.Tasks.executor) {
            val cached = CacheBasedKeyValueAdaptor(context)[ONLINE_JYOTISH_CACHE_KEY] ?: return@call null
            val type = object : TypeToken<PaginatedItems<ConsultantStatusResponse>>() {}.type
            Gson().fromJson<PaginatedItems<ConsultantStatusResponse>>(cached.value, type).items
        }
    }

    /**
     * Fetches pageSize consultants of the sku from the cursor on the backend at baseUrl (the
     * system property "parewa.url" when set); answers the page, or null and the message to show.
     */
    suspend fun fetchConsultants(baseUrl: String, cursor: String, pageSize: Int, sku: String): Pair<PaginatedItems<ConsultantStatusResponse>?, String?> =
        fetchParsed("consultant/list/$sku?cursor=${Uri.encode(cursor)}&limit=$pageSize", baseUrl, consultantPage)

    /** Fetches the consultants of the group for the product, answered as fetchConsultants does. */
    suspend fun fetchGroupedConsultants(baseUrl: String, groupId: String, productId: String): Pair<PaginatedItems<ConsultantStatusResponse>?, String?> =
        fetchParsed("consultant/group/${Uri.encode(groupId)}/${Uri.encode(productId)}", baseUrl, consultantPage)

    /** The consultant whose profile key is given (consultant/KEY): the consultant, or null and the message to show. */
    suspend fun fetchSingleConsultant(baseUrl: String, key: String): Pair<Consultant?, String?> =
        fetchParsed("consultant/${Uri.encode(key)}", baseUrl, Consultant::class.java)

    /** The sku's consultants and the groups online (consultant/list/SKU), answered as fetchConsultants does. */
    suspend fun fetchConsultant(baseUrl: String, sku: String): Pair<OnlineConsultantsResponse?, String?> =
        fetchParsed("consultant/list/$sku", baseUrl, OnlineConsultantsResponse::class.java)

    private val consultantPage: Type = object : TypeToken<PaginatedItems<ConsultantStatusResponse>>() {}.type
}
