/*
 * Sets up one OkHttp configuration when constructed: 60-second timeouts, a disk cache in the
 * miniapp-http folder sized by OkHttpUtils, and an offline cache interceptor. It also registers
 * that configuration with AndroidNetworking. initialize must run before instance is read.
 * getRequest builds a per-call client from the shared builder and returns an Rx Observable. That
 * Observable fetches on the IO scheduler, delivers on the main thread, logs analytics and errors,
 * and retries once.
 */
package com.norvofen.rest

import android.content.Context
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.AnalyticsListener
import com.androidnetworking.interceptors.HttpLoggingInterceptor
import com.norvofen.logging.Logger
import com.norvofen.util.MiniAppConfig
import com.rx2androidnetworking.Rx2AndroidNetworking
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

class RestApiClient private constructor(val context: Context) {


    /**
     * Kept as a mutable builder rather than a built client, so each getRequest builds from its
     * current settings.
     */
    var clientBuilder: OkHttpClient.Builder

    /**
     * Builds a fixed 15 MiB cache in the same folder, unlike the free-space-based size chosen in
     * init.
     */
    private fun createCache(context: Context): Cache {
        return Cache(
            File(
                context.applicationContext.cacheDir,
                BIG_CACHE_PATH
            ),
            MAX_DISK_CACHE_SIZE.toLong()
        )
    }


    /**
     * The response cache interceptor is added to a copy of the shared builder on every call, so
     * each client carries only the interceptor for its own call.
     */
    inline fun <reified T> getRequest(
        url: String,
        headers: Map<String, String> = emptyMap(),
        queryParams: Map<String, String> = emptyMap(),
        responseCacheInSec: Int = 120,
    ): Observable<T> {
        // Network interceptors added here run only for responses fetched over the network, while
        // the offline interceptor added in init with addInterceptor runs on every call, including
        // cache hits.
        val request = clientBuilder.build().newBuilder().addNetworkInterceptor(
            Interceptors.ResponseCacheInterceptor(
                responseCacheInSec
            )
        )
            .build()

        // The request is tagged with this client instance, so all requests from it share one tag.
        val observable = Rx2AndroidNetworking.get(url)
            .setOkHttpClient(request)
            .setTag(this)
            .setPriority(Priority.MEDIUM)
            .addHeaders(headers)
            .addQueryParameter(queryParams)
            .build()
            .setAnalyticsListener(object : AnalyticsListener {
                override fun onReceived(
                    timeTakenInMillis: Long,
                    bytesSent: Long,
                    bytesReceived: Long,
                    isFromCache: Boolean
                ) {
                    Logger.d(TAG, "timeTakenInMillis : $timeTakenInMillis")
                    Logger.d(TAG, "bytesSent : $bytesSent")
                    Logger.d(TAG, "bytesReceived : $bytesReceived")
                    Logger.d(TAG, "isFromCache : $isFromCache")
                }
            })
            .getObjectObservable(T::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnError { error -> logError(error as ANError) }
            .retry(1)
        return observable
    }

    /**
     * A null error logs nothing. An errorCode of 0 logs only the detail.
     */
    fun logError(error: ANError?) {

        if (error != null) {
            if (error.errorCode != 0) {
                // received error from server
                // error.getErrorCode() - the error code from server
                // error.getErrorBody() - the error body from server
                // error.getErrorDetail() - just an error detail
                Logger.d(TAG, "onError errorCode : " + error.errorCode)
                Logger.d(TAG, "onError errorBody : " + error.errorBody)
                Logger.d(TAG, "onError errorDetail : " + error.errorDetail)
            } else {
                Logger.d(TAG, "onError errorDetail : " + error.errorDetail)
            }
        }
    }

    companion object {
        const val TAG = "RestApiClient"
        private const val MIN_DISK_CACHE_SIZE = 5 * 1024 * 1024
        private const val MAX_DISK_CACHE_SIZE = 15 * 1024 * 1024
        private const val BIG_CACHE_PATH = "miniapp-http"

        /**
         * Reading instance before initialize throws UninitializedPropertyAccessException. Volatile
         * makes the assignment made under the lock visible to other threads.
         */
        @Volatile
        lateinit var instance: RestApiClient

        @JvmStatic
        fun initialize(context: Context) {
            init(context)
        }

        @JvmStatic
        private fun init(context: Context) {
            // Locks on the companion so concurrent initialize calls build clients one after
            // another. Every call replaces instance with a new client and reinitializes
            // AndroidNetworking.
            synchronized(this) {
                RestApiClient(context)
                    .also { instance = it }
            }
        }

    }

    /**
     * Runs at construction and fills clientBuilder, which has no initializer. The cache is clamped
     * to 5–15 MiB.
     */
    init {
        clientBuilder =
            OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cache(
                    OkHttpUtils.createCache(
                        context,
                        BIG_CACHE_PATH,
                        MIN_DISK_CACHE_SIZE,
                        MAX_DISK_CACHE_SIZE
                    )
                )
                .addInterceptor(Interceptors.OfflineResponseCacheInterceptor(context))

        // AndroidNetworking's default client comes from the same builder, so requests without
        // their own client share these timeouts and this cache.
        AndroidNetworking.initialize(context, clientBuilder.build())
        // Full request and response bodies are logged only when APP_DEBUG is set; otherwise
        // logging is off.
        AndroidNetworking.enableLogging(
            if (MiniAppConfig.APP_DEBUG) HttpLoggingInterceptor.Level.BODY
            else HttpLoggingInterceptor.Level.NONE
        )
    }


}
