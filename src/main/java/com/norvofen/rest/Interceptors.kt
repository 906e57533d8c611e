package com.norvofen.rest

import android.content.Context
import com.norvofen.sociallayer.library.util.Utility
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * The cache rules of the REST client's OkHttp client.
 */
object Interceptors {

    /**
     * Lets the HTTP cache keep every response for the given number of seconds, whatever the
     * server said.
     */
    class ResponseCacheInterceptor(private val maxAgeInSec: Int) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request()).newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", CacheControl.Builder().maxAge(maxAgeInSec, TimeUnit.SECONDS).build().toString())
                .build()
        }
    }

    /**
     * Without a network, answers from the HTTP cache, however old the cached response is.
     */
    class OfflineResponseCacheInterceptor(private val context: Context) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            var request = chain.request()
            if (!Utility.isNetworkAvailable(context)) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
            }
            return chain.proceed(request)
        }
    }
}
