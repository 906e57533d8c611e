/*
 * Sends ticket status changes to a server and publishes each outcome on the app's event bus
 * instead of returning it. A lazily created singleton with no state of its own does the work. Each
 * method builds a URL from baseUrl and sends it with an accessToken header through DownloadUtil.
 * It then turns the status code or exception into a ResultEventWithOnlySuccessResult and posts it,
 * so callers must subscribe on the bus to learn the result. baseUrl is joined without a separator,
 * so it must end with a slash.
 */
package com.norvofen.jyotish_consult.store

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.model.ResultEventWithOnlySuccessResult
import com.norvofen.library.BusProvider
import com.norvofen.library.sync.DownloadUtil
import java.io.IOException
import java.net.HttpURLConnection
import java.util.HashMap

class CallUtilStore {

    companion object {
        @Volatile
        private var instance: CallUtilStore? = null
        private val TAG = "CallUtilStore"

        fun getInstance(): CallUtilStore {
            if (instance == null) {
                synchronized(CallUtilStore::class.java) {
                    if (instance == null) {
                        instance = CallUtilStore()
                    }
                }
            }
            return instance!!
        }
    }

    fun markAsComplete(userId: String, ticketId: Long, accessToken: String, baseUrl: String) {
        val user = EverestBackendAuth.getInstance().currentUser
        // The !! throws before the try block when no user is signed in, so in that case no event
        // is posted.
        val uId = user?.uid!!

        // The signed-in user's uid comes before the userId argument: uid u1, userId c2 and ticket
        // 7 give the path ticket/markAsComplete/u1/c2/7.
        val mCompleteUrl = "${baseUrl}ticket/markAsComplete/${uId}/${userId}/${ticketId}"
        val event = "ticket/markAsComplete/${uId}/${userId}/${ticketId}"
        // Starts as a failure with an empty message. Only HTTP 200 sets success; every other
        // outcome leaves it false and fills errorMessage.
        val mResultWithoutData = ResultEventWithOnlySuccessResult(event, "", false)

        val headers = HashMap<String, String>()
        headers["accessToken"] = accessToken

        try {
            val response = DownloadUtil.downloadWithOKHttp(mCompleteUrl, headers)

            val responseCode = response.statusCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                mResultWithoutData.success = true
            } else {
                mResultWithoutData.errorMessage = Utilities.getLocalizedString(MyApplication.getInstance().getString(R.string.message_server_err_))
                // Appends the code, so a 404 yields the localized server error text followed by "
                // : 404".
                mResultWithoutData.errorMessage = mResultWithoutData.errorMessage + " : " + responseCode
            }
        } catch (e: IOException) {

            e.printStackTrace()
            mResultWithoutData.errorMessage = Utilities.getLocalizedString(MyApplication.getInstance().getString(R.string.message_connection_err))
        } catch (e: Exception) {
            e.toString()
            mResultWithoutData.errorMessage = "Unexpected Error"
        }

        // Posted after every path through the try, so subscribers get one event per call that gets
        // past the uid check.
        BusProvider.getBus().post(mResultWithoutData)
    }

    /**
     * Same flow as markAsComplete, but the URL names only the ticket id, with no user uid;
     * subscribers match the result by the event string below.
     */
    fun useTicket(ticketId: Long, accessToken: String, baseUrl: String) {
        val mUseUrl = "${baseUrl}ticket/markAsUsed/${ticketId}"
        val event = "ticket/markAsComplete/${ticketId}"
        val mResultWithoutData = ResultEventWithOnlySuccessResult(event, "", false)

        val headers = HashMap<String, String>()
        headers["accessToken"] = accessToken

        try {
            val response = DownloadUtil.downloadWithOKHttp(mUseUrl, headers)

            val responseCode = response.statusCode
            if (responseCode == HttpURLConnection.HTTP_OK) {
                mResultWithoutData.success = true
            } else {
                mResultWithoutData.errorMessage = Utilities.getLocalizedString(MyApplication.getInstance().getString(R.string.message_server_err_))
                mResultWithoutData.errorMessage = mResultWithoutData.errorMessage + " : " + responseCode
            }
        } catch (e: IOException) {
            e.printStackTrace()
            mResultWithoutData.errorMessage = Utilities.getLocalizedString(MyApplication.getInstance().getString(R.string.message_connection_err))
        } catch (e: Exception) {
            e.toString()
            mResultWithoutData.errorMessage = "Unexpected Error"
        }
        BusProvider.getBus().post(mResultWithoutData)
    }
}
