package com.norvofen.library.ads.request

import android.net.Uri
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.norvofen.logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors

/**
 * Fetches ads from the ad server at adRequestUrl (GET with the unit and type as query parameters,
 * a JSON AdResponse back) off the main thread, and answers on the main thread; any failure answers
 * null. adRequestUrl is the system property "ads.url" when set, unless assigned here.
 */
object AdRequestExecutor {
    private const val TAG = "AdRequestExecutor"

    var adRequestUrl: String? = null
        get() = field ?: System.getProperty("ads.url") ?: "https://ads.example/v1/ad"

    private val client = OkHttpClient()
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val gson = Gson()

    fun execute(adRequest: AdRequest, callback: (AdRequest.AdResponse?) -> Unit) {
        val url = Uri.parse(adRequestUrl).buildUpon()
            .appendQueryParameter("unit", adRequest.adUnit)
            .appendQueryParameter("type", adRequest.adType.name.lowercase())
            .build().toString()
        executor.execute {
            val response = try {
                client.newCall(Request.Builder().url(url).build()).execute().use {
                    if (it.isSuccessful) gson.fromJson(it.body?.string(), AdRequest.AdResponse::class.java) else null
                }
            } catch (e: Exception) {
                Logger.d(TAG, "ad request failed: $url", e)
                null
            }
            mainHandler.post { callback(response) }
        }
    }

    /**
     * Sends a tracking request whose answer does not matter.
     */
    fun ping(url: String) {
        executor.execute {
            try {
                client.newCall(Request.Builder().url(url).build()).execute().close()
            } catch (e: Exception) {
                Logger.d(TAG, "tracking request failed: $url", e)
            }
        }
    }
}
