package com.norvofen.jyotish_consult.store

import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.jyotish_consult.model.CheckoutHomeBlockResultEvent
import com.norvofen.jyotish_consult.model.CheckoutModel
import com.norvofen.jyotish_consult.model.PriceInfo
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks
import java.io.IOException
import java.net.HttpURLConnection

/**
 * A product's checkout page (product/detail/SKU of the Parewa backend, the system property
 * "parewa.url" when set), kept in the cache under its request id.
 */
class CheckoutStore {

    companion object {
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
        val context = MyApplication.getAppContext()
        try {
            val response = DownloadUtil.downloadUrl((System.getProperty("parewa.url") ?: Constants.PAREWA_BACKEND_BASEURL) + requestId)
            if (response.statusCode == HttpURLConnection.HTTP_OK) {
                event.checkoutModel = Gson().fromJson(response.content, CheckoutModel::class.java)
                CacheBasedKeyValueAdaptor(context).put(requestId, response.content)
            } else {
                event.errorMessage = LanguageUtility.getLocalizedString(context, R.string.message_server_err_) +
                    " : " + response.statusCode
            }
        } catch (e: IOException) {
            event.errorMessage = LanguageUtility.getLocalizedString(context, R.string.message_connection_err)
        }
        return event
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

    private fun cached(requestId: String): CheckoutModel? {
        val cached = CacheBasedKeyValueAdaptor(MyApplication.getAppContext())[requestId] ?: return null
        return Gson().fromJson(cached.value, CheckoutModel::class.java)
    }
}
