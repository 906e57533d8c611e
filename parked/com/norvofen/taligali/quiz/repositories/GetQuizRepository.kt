/*
 * Loads a quiz JSON document from a base URL plus key and publishes it through LiveData, with a
 * per-key disk cache in front. load runs on the disk executor, publishes any cached copy at once
 * and calls fetchData only when there is no cache, the copy is older than updateFrequencyMinute,
 * or caching is off. fetchData runs one request at a time through the shared PagingRequestHelper.
 * It moves networkState, and refreshState for refresh calls, from LOADING to LOADED or error, and
 * caches responses before posting them to item.
 */
package com.norvofen.taligali.quiz.repositories

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.ServiceLocator
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.taligali.quiz.models.Quiz
import com.norvofen.taligali.quiz.models.Response
import com.norvofen.taligali.quiz.models.TaliGaliConstants
import com.norvofen.util.PagingRequestHelper
import java.io.IOException
import kotlin.math.abs
import org.json.JSONException
import org.json.JSONObject
import helper.ErrorMessageHelper

class GetQuizRepository<T>(
    private val key: String,
    private val needAccessToken: Boolean = false,
    val converter: (raw: String) -> T,
    val converterError: (raw: String) -> String,
    private val useDiskCache: Boolean = true,
    private val updateFrequencyMinute: Int = 0,
    private val baseUrl: String = TaliGaliConstants.baseUrl
) {
    val item = MutableLiveData<T>()
    val errorItem = MutableLiveData<String>()
    /**
     * Set on every fetch that starts, whether or not it counts as a refresh.
     */
    val networkState = MutableLiveData<NetworkState>()
    /**
     * Set only for fetches flagged as refreshes, so a silent background update leaves it alone.
     */
    val refreshState = MutableLiveData<NetworkState>()
    private val serviceLocator: ServiceLocator = ServiceLocator.getInstance(HamroApplicationBase.getInstance())
    val helper: PagingRequestHelper = PagingRequestHelper(serviceLocator.networkIOExecutor)

    @WorkerThread
    fun getAccessToken(): String {
        // Tasks.await blocks the calling thread until the auth task finishes and throws if it
        // fails, so this must run off the main thread.
        val task = EverestBackendAuth.getInstance().accessToken
        return "Bearer ${Tasks.await(task!!)}"
    }

    private fun fetch(url: String, needAccessToken: Boolean): DownloadUtil.WebResult {
        var result: DownloadUtil.WebResult? = null
        var errMessage: String? = null
        try {
            val headers = HashMap<String, String>()
            headers["authKey"] = "YOUR_AUTH_KEY"
            if (needAccessToken) {
                try {
                    // A token failure is recorded and the request goes out with an empty header
                    // rather than being abandoned.
                    headers["grpc-metadata-authorization"] = getAccessToken()
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    headers["grpc-metadata-authorization"] = ""
                }
            }
            result = DownloadUtil.downloadUrlWithHeaders(url, headers)
            // A response without a body counts as an error even when the HTTP call itself
            // succeeded.
            if (result.content == null) {
                errMessage = "Invalid Data"
            }
        } catch (e: IOException) {
            errMessage = ErrorMessageHelper.getErrorMessage(e, R.string.message_connection_err)
        } catch (e: Throwable) {
            errMessage = e.localizedMessage ?: ErrorMessageHelper.getString(R.string.message_server_err_)
        }
        // Every failure becomes a RuntimeException carrying a user-facing message, which fetchData
        // turns into an error state.
        if (errMessage != null) {
            throw RuntimeException(errMessage)
        }
        return result!!
    }

    private fun fetchData(isRefresh: Boolean, needAccessToken: Boolean) {
        val executor = serviceLocator.networkIOExecutor
        if (isRefresh) {
            // Posted before the task is queued so observers see loading at once, even while the
            // executor is busy.
            refreshState.postValue(NetworkState.LOADING)
        }
        executor.execute {
            // Drops the request when an INITIAL request is already running; a dropped refresh
            // settles its own refreshState, since the running request may not be a refresh.
            val started = helper.runIfNotRunning(
                PagingRequestHelper.RequestType.INITIAL
            ) { helperCallback ->
                networkState.postValue(NetworkState.LOADING)
                var statusCode = 0
                try {
                    val webResponse = fetch("$baseUrl$key", needAccessToken)
                    val response = webResponse.content
                    statusCode = webResponse.statusCode
                    // A body that is not JSON or has no "success" field throws JSONException,
                    // which yields a message such as "server error : 502" with the captured status
                    // code.
                    val isSuccess = JSONObject(response).getBoolean("success")
                    if (isSuccess) {
                        saveResponse(key, response)
                        item.postValue(converter(response))
                    } else if (statusCode == 200) {
                        // Unsuccessful answer with HTTP 200: cache and publish an empty quiz
                        val emptyResponse = GsonFactory.gson.toJson(Response(false, Quiz(), ""))
                        saveResponse(key, emptyResponse)
                        item.postValue(converter(emptyResponse))
                    } else {
                        // An unsuccessful answer with any other status is not cached, and item
                        // keeps its previous value.
                        errorItem.postValue(converterError.invoke(response))
                    }
                    if (isRefresh) refreshState.postValue(NetworkState.LOADED)
                    networkState.postValue(NetworkState.LOADED)
                    // Releases the helper so the next INITIAL request can run.
                    helperCallback.recordSuccess()
                } catch (t: Throwable) {
                    if (t is JSONException) {
                        if (isRefresh) refreshState.postValue(NetworkState.error("${ErrorMessageHelper.getString(R.string.message_server_err_)} : $statusCode"))
                        networkState.postValue(
                            NetworkState.error(
                                "${ErrorMessageHelper.getString(
                                    R.string.message_server_err_
                                )} : $statusCode"
                            )
                        )
                    } else {
                        if (isRefresh) refreshState.postValue(NetworkState.error(t.message))
                        networkState.postValue(NetworkState.error(t.message))
                    }
                    helperCallback.recordFailure(t)
                }
            }
            if (!started && isRefresh) {
                refreshState.postValue(NetworkState.LOADED)
            }
        }
    }

    // Cache keys are scoped by the base URL
    private fun getKey(key: String): String {
        // The prefix is the absolute hash, so a hash of -123 gives "123_key".
        return "${abs(baseUrl.hashCode())}_$key"
    }


    /**
     * Locks on this repository instance only, so writes from separate instances are not serialized
     * against each other.
     */
    @Synchronized
    fun saveResponse(key: String, json: String) {
        val key = getKey(key)
        CacheBasedKeyValueAdaptor(MyApplication.getInstance()).put(key, json)
    }

    fun load() {
        serviceLocator.diskIOExecutor.execute {
            if (useDiskCache) {
                val kv = CacheBasedKeyValueAdaptor(HamroApplicationBase.getInstance()).get(
                    getKey(
                        key
                    )
                )
                var shouldUpdate = false
                var firstLoad = true
                if (kv != null) {
                    // The cached copy is shown before the age check, so stale data stays visible
                    // while an update runs.
                    item.postValue(converter(kv.value))
                    shouldUpdate =
                        System.currentTimeMillis() - kv.lastSynced > (updateFrequencyMinute * 60 * 1000)
                    firstLoad = false
                }
                if (firstLoad || shouldUpdate) {
                    // firstLoad is passed as isRefresh, so refreshState changes only when there
                    // was no cache, and a stale-cache update runs quietly.
                    fetchData(firstLoad, needAccessToken)
                }
            } else {
                // Without the disk cache, every load behaves as a refresh.
                fetchData(true, needAccessToken)
            }
        }
    }

    /**
     * The needAccessToken passed here applies to this call only, in place of the constructor
     * value.
     */
    fun refresh(needAccessToken: Boolean) {
        fetchData(true, needAccessToken)
    }
}
