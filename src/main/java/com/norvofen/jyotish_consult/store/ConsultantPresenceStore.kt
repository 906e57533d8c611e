/*
 * Updates a consultant's presence on the server and posts a ConsultantPresenceResultEvent on the
 * event bus with the status the UI should now show. The singleton captures the signed-in user when
 * first created and uses that uid for every request. callPresenceAPI sends the update through
 * DownloadUtil with an accessToken header and never returns the outcome directly. Subscribers read
 * both the resulting status and any error message from the posted event.
 */
package com.norvofen.jyotish_consult.store

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.EverestUser
import com.norvofen.jyotish_consult.model.ConsultantPresenceResultEvent
import com.norvofen.jyotish_consult.store.ConsultantStatus
import com.norvofen.library.BusProvider
import com.norvofen.library.sync.DownloadUtil
import java.io.IOException
import java.net.HttpURLConnection
import java.util.HashMap

class ConsultantPresenceStore {

    companion object {
        @Volatile
        private var instance: ConsultantPresenceStore? = null
        private val TAG = "ConsultantPresenceStore"


        fun getInstance(): ConsultantPresenceStore {
            if (instance == null) {
                synchronized(ConsultantPresenceStore::class.java!!) {
                    if (instance == null) {
                        instance = ConsultantPresenceStore()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Evaluated once, at construction. The !! makes the first getInstance call throw if no user is
     * signed in, and later sign-ins don't change this value.
     */
    var user: EverestUser = EverestBackendAuth.getInstance().currentUser!!

    /*
     *callPresenceAPI is method that make request to server to update presence of consultant.
     *@param status is enum that represents the presence to update to.
     *@param baseUrl is the base endpoint for sending request
     *@param accessToken is user access token
     */
    fun callPresenceAPI(status: ConsultantStatus, accessToken: String, firebaseToken: String, skuId: String, baseUrl: String) {
        val pn = "?pf=android&dt=$firebaseToken"
        val skuIdPm = "&skuId=$skuId"

        // The query carries platform, device token and sku. For example, token abc and sku 42 add
        // ?pf=android&dt=abc&skuId=42 after the status's string form. Values are inserted as they
        // are, without URL encoding.
        val mPresenceUrl = "${baseUrl}v1/presence/update/${user.uid}/${status}${pn}${skuIdPm}"
        val event = "v1/presence/update/${user.uid}"
        var mErrorMessage = ""
        // The status starts as the requested one, so on a 200 and on exceptions the event reports
        // the requested status.
        val mResultWithData = ConsultantPresenceResultEvent(event, status, mErrorMessage)
        val headers = HashMap<String, String>()
        headers["accessToken"] = accessToken

        try {
            val response = DownloadUtil.downloadWithOKHttp(mPresenceUrl, headers)

            val responseCode = response.statusCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                mResultWithData.status = status
            } else {
                mErrorMessage = Utilities.getLocalizedString(MyApplication.getInstance().getString(R.string.message_server_err_))
                mErrorMessage += " : $responseCode"
                // A server rejection reports the opposite state. A failed OFFLINE request reports
                // ONLINE, and any other requested status reports OFFLINE.
                if (status == ConsultantStatus.OFFLINE) {
                    mResultWithData.status = ConsultantStatus.ONLINE
                } else {
                    mResultWithData.status = ConsultantStatus.OFFLINE
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            mErrorMessage = Utilities.getLocalizedString(MyApplication.getInstance().getString(R.string.message_connection_err))
        } catch (e: Exception) {
            e.toString()
            mErrorMessage = "Unexpected Error"
        }
        // Copied here because the event received the empty string at construction. The later
        // assignments replaced only the local variable.
        mResultWithData.errorMessages = mErrorMessage
        BusProvider.getBus().post(mResultWithData)
    }
}
