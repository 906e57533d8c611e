/*
 * Loads one JSON document from the quiz endpoint, or from a full URL when isFullUrl is set, and
 * exposes it through LiveData, with the key-value cache serving as a stale-while-revalidate layer.
 * refresh runs on the disk executor. It posts any cached body through converter at once and goes
 * to the network only when the entry is missing, caching is off, or the entry is older than
 * cacheMinutes. fetchData runs the download on the network executor as the pagingHelper's INITIAL
 * request and caches successful bodies. It reports progress on networkState and, for visible
 * refreshes, on refreshState, while failures reach errorMessage or the state streams.
 */
package com.norvofen.quiz.repositories

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.ServiceLocator
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.sync.DownloadUtil.WebResult
import com.norvofen.library.sync.KeyValue
import com.norvofen.library.util.LogUtils
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.QuizConstants
import com.norvofen.quiz.models.Response
import com.norvofen.util.PagingRequestHelper
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject

/**
 * converter turns a raw body into T, possibly null; converterError turns an unsuccessful body into
 * display text. With cacheMinutes 0, any cached entry counts as stale.
 */
class GetQuizRepository<T>(private val key: String, private val authenticated: Boolean = false, val converter: (String) -> T?, val converterError: (String) -> String, private val useCache: Boolean = true, private val cacheMinutes: Int = 0, private val isFullUrl: Boolean = false) {
    val data = MutableLiveData<T>()
    val errorMessage = MutableLiveData<String>()
    /**
     * networkState covers every fetch; refreshState covers only fetches started with showRefresh
     * true.
     */
    val networkState = MutableLiveData<NetworkState>()
    val refreshState = MutableLiveData<NetworkState>()

    private val serviceLocator = ServiceLocator.getInstance(HamroApplicationBase.getInstance())
    /**
     * The helper runs requests on the same network executor that fetchData uses to queue its work.
     */
    val pagingHelper = PagingRequestHelper(serviceLocator.getNetworkIOExecutor())

    fun refresh() {
        serviceLocator.getDiskIOExecutor().execute({
            if (useCache) {
                // update LiveData from the disk cache
                val cacheHistory: KeyValue? =
                        (CacheBasedKeyValueAdaptor(HamroApplicationBase.getInstance()).get(key))
                if (cacheHistory != null) {
                    this.data.postValue(converter(cacheHistory.value))

                    // Example: cacheMinutes 5 gives a 300000 ms window. An entry synced 400000 ms
                    // ago triggers a silent fetch that leaves refreshState untouched, while one
                    // synced 100000 ms ago triggers no fetch.
                    if (System.currentTimeMillis() - cacheHistory.lastSynced > (cacheMinutes*60*1000)) { // cached data is older than cacheMinutes
                        fetchData(false, authenticated)
                    }
                } else {
                    // Nothing cached was shown, so the fetch is presented as a visible refresh.
                    fetchData(true, authenticated)
                }
            } else {
                fetchData(true, authenticated)
            }
        })
    }

    /**
     * Always a visible refresh; the caller's authenticated flag is used here instead of the
     * constructor's.
     */
    fun retry(authenticated: Boolean) {
        fetchData(true, authenticated);
    }

    private fun fetchData(showRefresh: Boolean, authenticated: Boolean) {
        val ioExecutor = serviceLocator.getNetworkIOExecutor()
        if (showRefresh) {
            // Posted before the work is queued, so LOADING shows even while the request waits for
            // the executor.
            refreshState.postValue(NetworkState.LOADING)
        }
        ioExecutor.execute {
            // INITIAL requests are deduplicated, so a refresh made while another fetch is running
            // is dropped, not queued, and settles its own refreshState.
            val started = pagingHelper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL, PagingRequestHelper.Request {
                networkState.postValue(NetworkState.LOADING)
                var statusCode = 0
                var errorMsg: String? = ""
                try {
                    val webResult: WebResult = downloadPage(key, authenticated)
                    val response = webResult.content
                    statusCode = webResult.statusCode
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getBoolean("success")) {
                        cacheResponse(key, response)
                        this.data.postValue(converter(response));
                    } else {
                        // A false success with HTTP 200 counts as valid empty content. A
                        // Response(false, Quiz(), "") placeholder is cached and converted, so
                        // observers receive data rather than an error; any other status goes to
                        // errorMessage.
                        if (statusCode == 200) {
                            val response = GsonFactory.gson.toJson(Response(false, Quiz(), ""))
                            cacheResponse(key, response)
                            this.data.postValue(converter(response));
                        } else this.errorMessage.postValue(converterError(response))
                    }
                    // LOADED is also posted when only errorMessage was set, so observers must
                    // watch errorMessage to detect a server-side failure.
                    if (showRefresh)
                        refreshState.postValue(NetworkState.LOADED)
                    networkState.postValue(NetworkState.LOADED)
                    // Each path through the request ends with exactly one recordSuccess or
                    // recordFailure call on the helper's callback.
                    it.recordSuccess()
                } catch (e: JSONException) {
                    // Example: a non-JSON body returned with status 503 yields the localized
                    // server error text followed by " : 503".
                    errorMsg = (Utilities.localizeText(MyApplication.getInstance().getString(R.string.message_server_err_)) + " : " + statusCode)
                    if (showRefresh)
                        this.refreshState.postValue(NetworkState.error(errorMsg))
                    this.networkState.postValue(NetworkState.error(errorMsg))
                    it.recordFailure(e)
                } catch (e2: Throwable) {
                    // Mostly RuntimeExceptions from downloadPage, whose message is already the
                    // connection text, the server error text or the underlying message.
                    errorMsg = e2.message
                    if (showRefresh)
                        refreshState.postValue(NetworkState.error(errorMsg))
                    this.networkState.postValue(NetworkState.error(errorMsg))
                    it.recordFailure(e2)
                }
            })
            if (!started && showRefresh)
                refreshState.postValue(NetworkState.LOADED)
        }
    }

    fun downloadPage(key: String, authenticated: Boolean): WebResult {
        // With isFullUrl, key is the whole URL; otherwise key is appended to QuizConstants.baseUrl
        // with no query string.
        val url = if (isFullUrl) key else QuizConstants.baseUrl + key
        var webResult: WebResult? = null
        var errorMessage: String? = null
        try {
            val header: HashMap<String, String> = HashMap()
            header["authKey"] = "YOUR_AUTH_KEY"
            if (authenticated) {
                // A token failure sends an empty header value instead of aborting the download.
                header["grpc-metadata-authorization"] = try {
                    accessToken
                } catch (e: Exception) {
                    ""
                }
            }
            webResult = DownloadUtil.downloadWithOKHttp(url, header);
            if (webResult.content == null) {
                errorMessage = "Invalid Data"
            }

        } catch (e: IOException) {
            e.printStackTrace()
            errorMessage = Utilities.localizeText(MyApplication.getInstance().getString(R.string.message_connection_err))

        } catch (e: Throwable) {
            errorMessage = e.localizedMessage ?: Utilities.localizeText(MyApplication.getInstance().getString(R.string.message_server_err_))
        }
        // Null content, IOException and other throwables all end here as a RuntimeException
        // carrying display text.
        if (errorMessage != null) {
            throw RuntimeException(errorMessage)
        }
        return webResult!!
    }

    @Synchronized
    fun cacheResponse(key: String, json: String) {
        val keyValueStore = CacheBasedKeyValueAdaptor(MyApplication.getInstance())
        keyValueStore.put(key, json)
    }


    /**
     * Waits on the auth task with Tasks.await, so it must be read off the main thread; the result
     * is prefixed with "Bearer ".
     */
    @get:Throws(Exception::class)
    val accessToken: String
        get() {
            val everestBackendAuth: EverestBackendAuth = EverestBackendAuth.getInstance()
            val firebaseUserTask: Task<String> = everestBackendAuth.getAccessToken()
            val accessToken = Tasks.await(firebaseUserTask)
            LogUtils.logDebug("pa1", "accessToken obtained")
            return "Bearer $accessToken"
        }
}
