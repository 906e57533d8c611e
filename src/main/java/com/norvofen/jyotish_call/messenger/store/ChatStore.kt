/*
 * Wraps three chat-server calls: fetching config, uploading contacts and sending a push token.
 * Each call builds its URL from the "chat.api.url" system property, falling back to a string
 * resource. Config and contact replies are parsed with Gson and passed to ChatConfig or
 * ChatingUtils. They are then posted on the event bus after both success and caught failures, with
 * message describing any error. The token update discards its result. Every call blocks on
 * ChatDownloadClient.
 */
package com.norvofen.jyotish_call.messenger.store

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.hamrochat.store.RegistrationStore
import com.norvofen.jyotish_call.messenger.utils.ChatConfig
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.library.BusProvider
import com.norvofen.library.util.LanguageUtility
import java.io.IOException

@Keep
class ChatStore {
    fun getConfig() {
        // get DATA
        val context: Context = MyApplication.getInstance().applicationContext
        // The base is concatenated as is, so it must end with a slash: "api/" plus "users/config"
        // gives "api/users/config".
        val server_url = System.getProperty("chat.api.url") ?: context.getString(R.string.api_domain)
        val url = "${server_url}users/config"
        // The defaults leave error true and data empty. A failed or non-200 call therefore still
        // posts a response flagged as an error.
        var response = ChatConfigResponse()
        try {
            val webResult: ChatDownloadClient.WebResult = ChatDownloadClient.getUrl(url)
            // ChatDownloadClient already throws on non-2xx codes, so this check only drops other
            // 2xx codes, such as 204.
            if (webResult.statusCode == 200) {
                val rosterResponse: ChatConfigResponse =
                    Gson().fromJson(webResult.content, ChatConfigResponse::class.java)
                response = rosterResponse
                // The body's own status field decides the error flag; a 200 HTTP code alone leaves
                // it true.
                if (response.status == 200) {
                    response.error = false
                }
                // Runs whatever the body status, so saveServerConfig can receive an empty data
                // string.
                ChatConfig.getInstance().saveServerConfig(response.data)
            }
        } catch (e: IOException) {
            // The IOException can only come from the request, before the reassignment, so the
            // default response is posted with a localized connection message.
            e.printStackTrace()
            response.apply {
                message = LanguageUtility.getLocalizedString(MyApplication.getInstance().getString(R.string.message_connection_err))
            }
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
            response.apply {
                message = "Unexpected Error"
            }
        }
        BusProvider.getBus().post(response)
    }

    fun syncContacts(contacts: String) {
        val context: Context = MyApplication.getInstance().applicationContext
        val server_url = System.getProperty("chat.api.url") ?: context.getString(R.string.api_domain)
        val url = "${server_url}contacts/"
        var response = RegistrationStore.ChatCommonResponse()
        try {
            val webResult: ChatDownloadClient.WebResult = ChatDownloadClient.post(url, contacts)
            if (webResult.statusCode == 200) {
                val rosterResponse: RegistrationStore.ChatCommonResponse =
                    Gson().fromJson(webResult.content, RegistrationStore.ChatCommonResponse::class.java)
                response = rosterResponse
                if (response.status == 200) {
                    response.error = false
                }

                // Receives the parsed response before the bus post, whatever the status field
                // holds.
                ChatingUtils.getInstance().requestRosterAfterRegistration(response)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            response.apply {
                message = LanguageUtility.getLocalizedString(MyApplication.getInstance().getString(R.string.message_connection_err))
            }
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
            response.apply {
                message = "Unexpected Error"
            }
        }
        BusProvider.getBus().post(response)
    }

    fun updateNewToken(mobileNumber: String, firebaseAccessToken: String) {
        val context: Context = MyApplication.getInstance().applicationContext
        val server_url = System.getProperty("chat.api.url") ?: context.getString(R.string.api_domain)
        val url = "${server_url}chat_config_set"
        try {
            val values = FirebaseTokenParameter(mobileNumber, firebaseAccessToken)
            val jsonString: String = Gson().toJson(values)
            // The status code is read and dropped. Failures are only printed and nothing is
            // posted.
            ChatDownloadClient.post(url, jsonString).statusCode
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.toString()
            e.printStackTrace()
        }
    }

    companion object {
        private val TAG: String = "ChatStore"
        private var instance: ChatStore? = null

        /**
         * Creates the shared ChatStore once, using a null check before and inside the class lock.
         */
        fun getInstance(): ChatStore {
            if (instance == null) {
                synchronized(ChatStore::class.java) {
                    if (instance == null) {
                        instance = ChatStore()
                    }
                }
            }
            return instance!!
        }
    }
}
