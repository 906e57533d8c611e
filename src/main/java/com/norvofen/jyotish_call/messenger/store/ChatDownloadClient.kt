/*
 * Runs blocking GET and JSON POST requests through one shared OkHttp client and returns the status
 * code and body text. The client is built on first use and has a disk cache, token authentication
 * and a request-token interceptor. Any status outside 200–299 becomes an IOException. Gzip-encoded
 * bodies are unwrapped before reading. The body and stream are closed in every outcome.
 * IOExceptions other than unknown host, timeout or connect failures are also reported to a shared
 * handler, and every IOException is rethrown.
 */
package com.norvofen.jyotish_call.messenger.store

import androidx.annotation.Keep
import com.talvotra.utils.RequestTokenInterceptor
import com.talvotra.utils.TokenAuthenticator
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.util.OkHttpUtils
import com.norvofen.library.util.Utility
import java.io.IOException
import java.io.InputStream
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

object ChatDownloadClient {
    private val TAG: String = "ChatDownloadClient"
    /**
     * The client stays null until initClient runs. Both request methods call initClient first,
     * which is what makes the later `!!` hold.
     */
    private var client: OkHttpClient? = null

    @Keep
    class WebResult(var statusCode: Int, var content: String)

    /**
     * The null check runs outside and again inside the lock. Calls made after the client exists
     * skip locking, and two racing first calls build only one client.
     */
    fun initClient() {
        if (client == null) {
            synchronized(DownloadUtil::class.java) {
                if (client == null) {
                    // OkHttp consults TokenAuthenticator when a response demands authentication
                    // (401). RequestTokenInterceptor sees every outgoing request. Connections time
                    // out after 6 s and reads after 12 s.
                    client = OkHttpClient.Builder()
                        .cache(
                            OkHttpUtils.createCache(
                                HamroApplicationBase.getInstance(),
                                "download-cache", 5 * 1024 * 1024, 20 * 1024 * 1024
                            )
                        )
                        .connectTimeout(6, TimeUnit.SECONDS)
                        .readTimeout(
                            12,
                            TimeUnit.SECONDS
                        )
                        .authenticator(TokenAuthenticator())
                        .addInterceptor(RequestTokenInterceptor())
                        .build()
                }
            }
        }
    }

    fun getUrl(url: String): WebResult {
        var `is`: InputStream? = null
        var response: Response? = null
        try {
            initClient()
            val request: Request = Request.Builder()
                .url(url)
                .build()
            // execute() blocks the calling thread until the response arrives or a timeout fires,
            // so callers must run this off the main thread.
            response = client!!.newCall(request).execute()
            // A 404, for example, becomes an IOException naming the response and the URL. It still
            // goes through the catch below, so the network-error handler runs before the exception
            // is rethrown.
            if (!response.isSuccessful) throw IOException(
                "Unexpected code " + response
                    .toString() + " for url " + "@ " + url
            )

            //If “Content-Encoding: gzip”
            if ("gzip" == response.header("Content-Encoding")) {
                // The header must equal exactly "gzip" for the body to be unwrapped. Any other
                // value is read as plain bytes.
                `is` = GZIPInputStream(response.body?.byteStream())
            } else {
                `is` = response.body?.byteStream()
            }
            // The whole body is read into a string here, before the finally block closes the
            // stream.
            val content = com.norvofen.library.util.Utility.readStream(`is`)
            return WebResult(response.code, content)
        } catch (e: IOException) {
            // These three exception types skip the shared handler. Every IOException, including
            // the non-2xx one thrown above, still reaches the caller.
            if (e is UnknownHostException || e is SocketTimeoutException || e is ConnectException) {
                //do nothing
            } else {
                Utility.handleNetworkError(HamroApplicationBase.getInstance())
            }
            throw e
        } finally {
            // Body and stream are closed in separate try blocks, so a failure closing one still
            // lets the other close. Close errors are only printed.
            try {
                response?.body?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                `is`?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the same flow as getUrl but sends a POST. A null json is sent as an empty body.
     */
    fun post(url: String, json: String?): WebResult {
        var `is`: InputStream? = null
        var response: Response? = null
        try {
            initClient()
            val JSON: MediaType? =
                "application/json; charset=utf-8".toMediaType()
            val request: Request = Request.Builder()
                .url(url)
                .post((json ?: "").toRequestBody(JSON))
                .build()
            response = client!!.newCall(request).execute()
            //If not in 200's, throw exception
            if (!response.isSuccessful) throw IOException(
                "Unexpected code " + response
                    .toString() + " for url " + "@ " + url
            )

            //If “Content-Encoding: gzip”
            if ("gzip" == response.header("Content-Encoding")) {
                `is` = GZIPInputStream(response.body?.byteStream())
            } else {
                `is` = response.body?.byteStream()
            }
            val content = com.norvofen.library.util.Utility.readStream(`is`)
            return WebResult(response.code, content)
        } catch (e: IOException) {
            if (e is UnknownHostException || e is SocketTimeoutException || e is ConnectException) {
                //do nothing
            } else {
                Utility.handleNetworkError(HamroApplicationBase.getInstance())
            }
            throw e
        } finally {
            try {
                response?.body?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                `is`?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
