/*
 * Loads one keyed resource over HTTP GET and publishes the results through LiveData, showing a
 * cached copy first. loadData reads the key-value cache on the disk executor, posts any cached
 * value through converter, and then decides whether to call fetchData; refresh always calls it.
 * fetchData queues a task on the network executor that runs at most one INITIAL request through
 * pagingHelper. That request calls download, checks the JSON "success" flag, stores usable bodies
 * with saveToCache, and posts to resultLiveData or errorLiveData. pagingState follows every fetch,
 * while refreshState only follows fetches started with isRefresh true.
 */
package com.norvofen.jyotish.repositories

import androidx.lifecycle.MutableLiveData
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.NetworkState
import com.norvofen.jyotish.models.Response
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.ServiceLocator
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.util.PagingRequestHelper
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * key is both the cache key and the URL suffix, or the whole URL when absoluteUrl is true.
 * converter turns a body into T, and converterError turns a failed body into a message.
 * cacheMinutes is the age after which a cached value is fetched again, and forceRefresh makes
 * loadData fetch even over a fresh cache.
 */
class GetJyotishRepository<T>(
    private val key: String,
    val converter: (String) -> T,
    val converterError: (String) -> String,
    private val useCache: Boolean = true,
    private val cacheMinutes: Int = 0,
    private val absoluteUrl: Boolean = false,
    private val forceRefresh: Boolean = false
) {

    /**
     * All four LiveData are written with postValue from executor threads. resultLiveData can be
     * posted twice in one load, once from the cache and once from the network.
     */
    val resultLiveData = MutableLiveData<T>()
    val errorLiveData: MutableLiveData<String> = MutableLiveData()
    val pagingState = MutableLiveData<NetworkState>()
    val refreshState = MutableLiveData<NetworkState>()

    private val serviceLocator =
        ServiceLocator.getInstance(HamroApplicationBase.getInstance())
    /**
     * Shared by every fetchData call of this instance, which is what lets a running INITIAL
     * request block a second one.
     */
    val pagingHelper = PagingRequestHelper(serviceLocator.getNetworkIOExecutor())

    fun loadData() {
        serviceLocator.getDiskIOExecutor().execute {
            if (useCache) {
                var shouldUpdateCache = false
                var shouldForce = false
                val adaptor =
                    CacheBasedKeyValueAdaptor(HamroApplicationBase.getInstance())
                val value = adaptor.get(key)
                if (value == null) {
                    shouldUpdateCache = true
                } else {
                    resultLiveData.postValue(converter.invoke(value.value))
                    // The staleness limit is in milliseconds. With cacheMinutes = 5 the limit is 5
                    // * 60 * 1000 = 300000, so a value synced 301000 ms ago is fetched again. With
                    // the default 0, nearly any cached value is fetched again.
                    shouldForce = shouldForce or (System.currentTimeMillis() - value.lastSynced > cacheMinutes * 60 * 1000)
                }
                // A stale but present value is fetched with isRefresh false, so refreshState stays
                // untouched while the cached data is already on screen. Only a cache miss or
                // forceRefresh shows refresh loading.
                if (forceRefresh) {
                    fetchData(true)
                } else if (shouldUpdateCache || shouldForce)
                    fetchData(shouldUpdateCache)
            } else {
                // Without the cache nothing is posted before the network result, so the fetch is
                // treated as a refresh.
                fetchData(true)
            }
        }
    }

    fun refresh() {
        fetchData(true)
    }

    /**
     * Performs a blocking GET, so it must run off the main thread. Every failure leaves as a
     * RuntimeException whose message is later shown to the user: a localized connection error for
     * IOException, "Invalid Data" for a null body, or the throwable's own localized message.
     */
    fun download(key: String): DownloadUtil.WebResult {
        val url: String = if (!absoluteUrl) {
            // The API's base URL: the system property "jyotish.api.url" when set (a stand-in server).
            (System.getProperty("jyotish.api.url") ?: "https://api.example/v1/api/") + key
        } else {
            key
        }
        var error: String? = null
        var webResult: DownloadUtil.WebResult? = null
        try {
            webResult = DownloadUtil.downloadUrl(url)
            if (webResult.content == null) {
                error = "Invalid Data"
            }
        } catch (e: IOException) {
            e.printStackTrace()
            error =
                Utilities.localizeString(MyApplication.getInstance().getString(R.string.message_connection_err))
        } catch (t: Throwable) {
            error = t.localizedMessage
        }
        if (error != null) {
            throw RuntimeException(error)
        } else {
            if (webResult == null) {
                throw NullPointerException()
            }
            return webResult
        }
    }

    @Synchronized
    fun saveToCache(key: String, json: String) {
        val adaptor =
            CacheBasedKeyValueAdaptor(MyApplication.getInstance())
        adaptor.put(key, json)
    }

    private fun fetchData(isRefresh: Boolean) {
        val service = serviceLocator.getNetworkIOExecutor()
        if (isRefresh) {
            // Posted on the calling thread before the task is queued, so the refresh indicator
            // appears even while the network executor is busy.
            refreshState.postValue(NetworkState.LOADING)
        }
        service.execute {
            // INITIAL requests are dropped while one is already running, so a refresh during a
            // load does not start a second download. A dropped refresh settles its own refreshState,
            // since the running request may not be a refresh and would leave it untouched.
            val started = pagingHelper.runIfNotRunning(
                PagingRequestHelper.RequestType.INITIAL,
                object : PagingRequestHelper.Request {
                    override fun run(callback: PagingRequestHelper.Request.Callback) {
                        pagingState.postValue(NetworkState.LOADING)
                        try {
                            val result = download(key)
                            val jsonString = result.content
                            val statusCode = result.statusCode
                            // JSONObject throws JSONException for a body that is not a JSON
                            // object, and getBoolean throws it when "success" is missing or not a
                            // boolean. Both cases reach the catch below as a server error.
                            val responseObject = JSONObject(jsonString)
                            val success = responseObject.getBoolean("success")
                            if (success) {
                                saveToCache(key, jsonString)
                                resultLiveData.postValue(converter.invoke(jsonString))
                            } else {
                                // A failure with HTTP 200 is turned into an empty Response and
                                // cached, so later loads show an empty result instead of an error.
                                // converter must therefore parse a Response without data.
                                if (statusCode == 200) {
                                    val json = GsonFactory.gson.toJson(
                                        Response<Any>(
                                            false,
                                            null,
                                            ""
                                        )
                                    )
                                    saveToCache(key, json)
                                    resultLiveData.postValue(converter.invoke(json))
                                } else {
                                    errorLiveData.postValue(converterError.invoke(jsonString))
                                }
                            }
                            // The states become LOADED even after an error was posted to
                            // errorLiveData, because the request itself completed.
                            if (isRefresh) {
                                refreshState.postValue(NetworkState.LOADED)
                            }
                            pagingState.postValue(NetworkState.LOADED)
                            // Each run path ends with exactly one of recordSuccess or
                            // recordFailure, which report the outcome back to pagingHelper.
                            callback.recordSuccess()
                        } catch (e: Throwable) {
                            // A parse failure shows the localized server error message. Any other
                            // throwable, including the RuntimeException from download or one
                            // thrown by converter, shows its own message, which may be null.
                            if (e is JSONException) {
                                if (isRefresh) {
                                    refreshState.postValue(
                                        NetworkState.error(
                                            Utilities.localizeString(
                                                MyApplication.getInstance().getString(R.string.message_server_err_)
                                            )
                                        )
                                    )
                                }
                                pagingState.postValue(NetworkState.error(Utilities.localizeString(MyApplication.getInstance().getString(R.string.message_server_err_))))
                            } else {
                                if (isRefresh) {
                                    refreshState.postValue(
                                        NetworkState.error(
                                            e.message
                                        )
                                    )
                                }
                                pagingState.postValue(NetworkState.error(e.message))
                            }
                            callback.recordFailure(e)
                        }
                    }
                })
            if (!started && isRefresh) {
                refreshState.postValue(NetworkState.LOADED)
            }
        }
    }
}
