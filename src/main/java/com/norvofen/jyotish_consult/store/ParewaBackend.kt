package com.norvofen.jyotish_consult.store

import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.util.LanguageUtility
import java.io.IOException
import java.lang.reflect.Type
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches a path of the Parewa backend (the system property "parewa.url" when set, else the base
 * URL given), or posts postJson to it, and hands the body to onContent; answers the message to
 * show, "" when it was fetched.
 */
internal fun fetchFromParewa(
    path: String, baseUrl: String = Constants.PAREWA_BACKEND_BASEURL, postJson: String? = null, onContent: (String) -> Unit
): String {
    val context = MyApplication.getAppContext()
    return try {
        val url = (System.getProperty("parewa.url") ?: baseUrl) + path
        val response = if (postJson == null) DownloadUtil.downloadUrl(url) else DownloadUtil.makePostWithOKHttp(url, postJson, emptyMap())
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

/** The path's answer (to postJson when given) parsed as the type, or null and the message to show. */
internal suspend fun <T> fetchParsed(path: String, baseUrl: String, type: Type, postJson: String? = null): Pair<T?, String?> =
    withContext(Dispatchers.IO) {
        var parsed: T? = null
        val error = fetchFromParewa(path, baseUrl, postJson) { content -> parsed = Gson().fromJson<T>(content, type) }
        Pair(parsed, error.ifEmpty { null })
    }
