package com.norvofen.jyotish_consult.store

import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.jyotish_consult.model.CheckoutHomeBlockResultEvent
import com.norvofen.jyotish_consult.model.CheckoutModel
import com.norvofen.jyotish_consult.model.CheckoutModelResponse
import com.norvofen.doctorSewa.model.ProductVariantWithVisitsDTO
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.util.Tasks

/**
 * A product's checkout page (product/detail/SKU of the Parewa backend, the system property
 * "parewa.url" when set), kept in the cache under its request id.
 */
class CheckoutStore {

    companion object {
        @Volatile
        private var instance: CheckoutStore? = null

        @JvmStatic
        fun getInstance(): CheckoutStore {
            if (instance == null) {
                synchronized(CheckoutStore::class.java) {
                    if (instance == null) {
                        instance = CheckoutStore()
                    }
                }
            }
            return instance!!
        }
    }

    /** The cached checkout page of the sku; without one the event holds neither model nor error. */
    fun fetchCheckoutDetailBlock(skuId: String): CheckoutHomeBlockResultEvent {
        val requestId = "product/detail/$skuId"
        val event = CheckoutHomeBlockResultEvent(requestId, true)
        event.checkoutModel = cached(requestId)
        return event
    }

    /** Fetches the sku's checkout page and caches it; a failure leaves the message in the event. */
    fun fetchCheckoutDetailBlockFromServer(skuId: String): CheckoutHomeBlockResultEvent {
        val requestId = "product/detail/$skuId"
        val event = CheckoutHomeBlockResultEvent(requestId, false)
        val error = fetchFromParewa(requestId) { content ->
            event.checkoutModel = Gson().fromJson(content, CheckoutModel::class.java)
            CacheBasedKeyValueAdaptor(MyApplication.getAppContext()).put(requestId, content)
        }
        if (error.isNotEmpty()) event.errorMessage = error
        return event
    }

    /** Posts the sku's checkout page: the cached one, else the one fetched now. */
    fun fetchCheckOutDetailOffline(skuId: String) {
        Tasks.execute {
            val cached = fetchCheckoutDetailBlock(skuId)
            BusProvider.getBus().post(if (cached.checkoutModel != null) cached else fetchCheckoutDetailBlockFromServer(skuId))
        }
    }

    /** Posts the ticket's price of the cached checkout page of the current sku, when there is one. */
    fun fetchLimitedOfferOffline() {
        Tasks.execute {
            val model = cached("product/detail/" + Constants.JYTOISH_SEWA_SKU_ID)
            if (model?.listPrice != null && model.finalPrice != null) {
                val currency = ConsultantConfig.getInstance().jyotishSewaProdcutMap.values
                    .firstOrNull { it.skuId == Constants.JYTOISH_SEWA_SKU_ID }?.currencySymbol ?: ""
                BusProvider.getBus().post(PriceInfo(model.listPrice!!, model.finalPrice!!, currency))
            }
        }
    }

    /**
     * The doctor consultation's checkout for the sku (product/detail/SKU on the backend at url, the
     * "parewa.url" setting when set): the ticket's price with the user's visits, kept in the cache;
     * null when it fails.
     */
    suspend fun fetchCheckoutForDoctor(sku: String, url: String): CheckoutModelResponse? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val response = CheckoutModelResponse("product/detail/$sku")
            val error = fetchFromParewa(response.requestId, url) { content ->
                response.doctorResponse = Gson().fromJson(content, ProductVariantWithVisitsDTO::class.java)
                CacheBasedKeyValueAdaptor(MyApplication.getAppContext()).put(response.requestId, content)
            }
            if (error.isEmpty()) response else null
        }

    /** The doctor consultation's checkout for the sku as last fetched, or null when none is cached. */
    suspend fun getCheckoutWithVisitFromCache(sku: String): ProductVariantWithVisitsDTO? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            CacheBasedKeyValueAdaptor(MyApplication.getAppContext())["product/detail/$sku"]
                ?.let { Gson().fromJson(it.value, ProductVariantWithVisitsDTO::class.java) }
        }

    private fun cached(requestId: String): CheckoutModel? {
        val cached = CacheBasedKeyValueAdaptor(MyApplication.getAppContext())[requestId] ?: return null
        return Gson().fromJson(cached.value, CheckoutModel::class.java)
    }
}
