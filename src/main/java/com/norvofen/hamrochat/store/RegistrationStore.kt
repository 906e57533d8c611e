package com.norvofen.hamrochat.store

import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.executors.TasksExecutor
import com.norvofen.library.sync.DownloadUtil
import java.net.URLEncoder

/**
 * The chat server's registration answers: the code it texts to a number (requestotp) and the
 * number's registration with that code (register), whose data is the chat account's sign-in data.
 */
class RegistrationStore {

    /**
     * A reply of the chat server: failed (error) until its status says otherwise.
     */
    @Keep
    data class ChatCommonResponse(
        var data: String = "",
        var error: Boolean = true,
        var message: String = "",
        var status: Int = 0
    )

    fun requestOtp(mobileNumber: String): Task<ChatCommonResponse> = answer {
        DownloadUtil.downloadWithOKHttp(
            serverUrl() + "requestotp?mobileNumber=" + URLEncoder.encode(mobileNumber, "UTF-8"),
            null as Map<String, String>?
        )
    }

    fun register(mobileNumber: String, otp: String, countryCode: String): Task<ChatCommonResponse> = answer {
        val params = hashMapOf("mobileNumber" to mobileNumber, "otp" to otp, "countryCode" to countryCode)
        DownloadUtil.makePostWithOKHttp(serverUrl() + "register", Gson().toJson(params), null)
    }

    private fun serverUrl(): String =
        System.getProperty("chat.api.url") ?: MyApplication.getAppContext().getString(R.string.api_domain)

    /** The server's reply, or a connection error when there is none. */
    private fun answer(request: () -> DownloadUtil.WebResult): Task<ChatCommonResponse> =
        Tasks.call(TasksExecutor.executor) {
            val response = try {
                Gson().fromJson(request().content, ChatCommonResponse::class.java) ?: ChatCommonResponse()
            } catch (e: Exception) {
                ChatCommonResponse(message = MyApplication.getAppContext().getString(R.string.message_connection_err))
            }
            if (response.status == 200) response.error = false
            response
        }

    companion object {
        private val instance = RegistrationStore()

        @JvmStatic
        fun getInstance(): RegistrationStore = instance
    }
}
