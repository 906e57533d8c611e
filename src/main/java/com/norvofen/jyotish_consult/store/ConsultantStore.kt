package com.norvofen.jyotish_consult.store

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.model.PaginatedItems
import com.norvofen.jyotish_consult.model.PaginatedItemsResultEvent
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.util.LanguageUtility
import java.io.IOException
import java.net.HttpURLConnection

class ConsultantStore {

    companion object {
        private var instance: ConsultantStore? = null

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
     * PaginatedItemsResultEvent with request id "consultant/list/<sku>".
     */
    fun fetchOnlineConsultants(skuId: String, baseUrl: String = Constants.PAREWA_BACKEND_BASEURL) {
        val requestId = "consultant/list/$skuId"
        val event = PaginatedItemsResultEvent<ConsultantStatusResponse>(requestId, false)
        val context = MyApplication.getAppContext()
        try {
            val response = DownloadUtil.downloadUrl(baseUrl + requestId)
            if (response.statusCode == HttpURLConnection.HTTP_OK) {
                val type = object : TypeToken<PaginatedItems<ConsultantStatusResponse>>() {}.type
                event.items = Gson().fromJson(response.content, type)
                event.isSuccessfulll = true
            } else {
                event.errorMessage = LanguageUtility.getLocalizedString(context, R.string.message_server_err_) +
                    " : " + response.statusCode
            }
        } catch (e: IOException) {
            event.errorMessage = LanguageUtility.getLocalizedString(context, R.string.message_connection_err)
        }
        BusProvider.getBus().post(event)
    }
}
