package com.norvofen.jyotish_consult.store

import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.util.LanguageUtility
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Fetches a path of the Parewa backend (the system property "parewa.url" when set, else the base
 * URL given) and hands the body to onContent; answers the message to show, "" when it was fetched.
 */
internal fun fetchFromParewa(path: String, baseUrl: String = Constants.PAREWA_BACKEND_BASEURL, onContent: (String) -> Unit): String {
    val context = MyApplication.getAppContext()
    return try {
        val response = DownloadUtil.downloadUrl((System.getProperty("parewa.url") ?: baseUrl) + path)
        if (response.statusCode == HttpURLConnection.HTTP_OK) {
            onContent(response.content)
            ""
        } else {
            LanguageUtility.getLocalizedString(context, R.string.message_server_err_) + " : " + response.statusCode
        }
    } catch (e: IOException) {
        LanguageUtility.getLocalizedString(context, R.string.message_connection_err)
    }
}
