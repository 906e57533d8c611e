/*
 * Sends one POST request described by a PostRequestKey and publishes the parsed response through
 * LiveData, showing a cached copy first. loadData reads the cache under requestKey.key on the disk
 * executor, posts any hit through converter, and calls fetchData when the value is missing or
 * older than cacheMinutes; refresh always calls it. fetchData runs a single INITIAL request
 * through pagingHelper on the network executor. That request passes requestKey.jsonString to the
 * POST in download, caches successful bodies, and reports progress through pagingState and
 * refreshState.
 */
package com.norvofen.jyotish.repositories

import androidx.lifecycle.MutableLiveData
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.NetworkState
import com.norvofen.jyotish.models.PostRequestKey
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.ServiceLocator
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.util.PagingRequestHelper
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * requestKey supplies the cache key, the URL suffix (or the full URL when absoluteUrl is true) and
 * the request JSON. The cache is looked up by requestKey.key alone, so two requests with the same
 * key but different jsonString share one cache entry.
 */
class PostJyotishRepository<T>(
    private val requestKey: PostRequestKey,
    val converter: (String) -> T,
    val converterError: (String) -> String,
    private val useCache: Boolean = true,
    private val cacheMinutes: Int = 0,
    private val absoluteUrl: Boolean = false
) {

    /**
     * Written with postValue from executor threads. resultLiveData can receive a cached value and
     * then a network value in the same load.
     */
    val resultLiveData = MutableLiveData<T>()
    val errorLiveData = MutableLiveData<String>()
    val pagingState = MutableLiveData<NetworkState>()
    val refreshState = MutableLiveData<NetworkState>()

    private val serviceLocator = ServiceLocator.getInstance(HamroApplicationBase.getInstance())
    /**
     * One helper per repository, so every fetchData call of this instance competes for the same
     * INITIAL slot.
     */
    val pagingHelper = PagingRequestHelper(serviceLocator.getNetworkIOExecutor())

    fun loadData() {
        serviceLocator.getDiskIOExecutor().execute {
            if (useCache) {
                val adaptor = CacheBasedKeyValueAdaptor(HamroApplicationBase.getInstance())
                var queryNetwork = true
                val value = adaptor.get(requestKey.key)
                var showLoading = false
                if (value == null) {
                    showLoading = true
                } else {
                    resultLiveData.postValue(converter.invoke(value.value))
                    // The staleness limit is in milliseconds. With cacheMinutes = 10 the limit is
                    // 600000, and with the default 0 nearly any cached value is fetched again. A
                    // stale hit fetches with isRefresh false, so only a cache miss shows refresh
                    // loading.
                    queryNetwork = System.currentTimeMillis() - value.lastSynced > cacheMinutes * 60 * 1000
                }
                if (showLoading || queryNetwork)
                    fetchData(showLoading)
            } else {
                // With no cache there is nothing to show first, so the fetch counts as a refresh.
                fetchData(true)
            }
        }
    }

    fun refresh() {
        fetchData(true)
    }

    /**
     * Makes a blocking POST with an empty header map, so it must run off the main thread. Failures
     * come out as a RuntimeException carrying a user-facing message: a localized connection error
     * for IOException, "Invalid Data" for a null body, or the throwable's localized message.
     */
    fun download(postRequestKey: PostRequestKey): DownloadUtil.WebResult {
        val url = if (absoluteUrl) {
            postRequestKey.key
        } else {
            // The API's base URL: the system property "jyotish.api.url" when set (a stand-in server).
            (System.getProperty("jyotish.api.url") ?: "https://api.example/v1/api/") + postRequestKey.key
        }
        var error: String? = null
        var webResult: DownloadUtil.WebResult? = null
        try {
            webResult = DownloadUtil.makePostWithOKHttp(
                url,
                postRequestKey.jsonString, mapOf()
            )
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
        val service = serviceLocator.getNetworkIOExecutor();
        if (isRefresh) {
            // Set before queueing, so the loading state shows at once even if the network executor
            // is busy.
            refreshState.postValue(NetworkState.LOADING)
        }
        service.execute {
            // runIfNotRunning skips the call while an INITIAL request is active. A skipped refresh
            // settles its own refreshState, since the running request may not be a refresh.
            val started = pagingHelper.runIfNotRunning(
                PagingRequestHelper.RequestType.INITIAL,
                object : PagingRequestHelper.Request {
                    override fun run(callback: PagingRequestHelper.Request.Callback) {
                        pagingState.postValue(NetworkState.LOADING)
                        try {
                            val result = download(requestKey);
                            val jsonString = result.content
                            val statusCode = result.statusCode
                            // A body that is not a JSON object, or one with "success" missing or
                            // not a boolean, throws JSONException and is reported as a server
                            // error below.
                            val responseObject = JSONObject(jsonString)
                            val success = responseObject.getBoolean("success")
                            if (success) {
                                saveToCache(requestKey.key, jsonString)
                                resultLiveData.postValue(converter.invoke(jsonString))
                            } else {
                                // Every response with success false goes to errorLiveData,
                                // whatever its status code. Nothing is cached, so an earlier
                                // cached value stays in place for later loads.
                                errorLiveData.postValue(converterError.invoke(jsonString))
                            }
                            // LOADED is posted even after an error reply, because the request
                            // itself finished.
                            if (isRefresh) {
                                refreshState.postValue(NetworkState.LOADED)
                            }
                            pagingState.postValue(NetworkState.LOADED)
                            callback.recordSuccess()
                        } catch (e: Throwable) {
                            // JSON failures get the localized server error message. Other
                            // throwables, such as the RuntimeException from download or a
                            // converter failure, pass on their own message.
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
                                pagingState.postValue(
                                    NetworkState.error(
                                        Utilities.localizeString(
                                            MyApplication.getInstance().getString(R.string.message_server_err_)
                                        )
                                    )
                                )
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
                            // recordFailure ends the INITIAL request in pagingHelper just as
                            // recordSuccess does on the success path.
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
