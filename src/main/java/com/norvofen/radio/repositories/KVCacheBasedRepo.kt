/*
 * Keeps one value of type T, taken either from a local key-value cache or from JSON downloaded
 * from fetchUrl, converted with converter and published through liveData. checkForUpdate reads the
 * cache on diskIO, posts any cached value and decides whether to fetch. refresh always fetches.
 * fetchData downloads on networkIO behind pagingHelper, and downloadJson caches the raw JSON.
 * Progress goes to networkState, and also to refreshState when the refresh indicator is wanted.
 * The returned Task<Boolean> is true only when a fetch finished and its JSON converted.
 */
package com.norvofen.radio.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.ServiceLocator
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.sync.KeyValue
import com.norvofen.library.sync.KeyValueAdaptor
import com.norvofen.util.PagingRequestHelper
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/**
 * With the default refreshMinutes of 0, any cached entry older than the current millisecond counts
 * as stale.
 */
open class KVCacheBasedRepo<T>(
    private val key: String,
    private val fetchUrl: String,
    private val refreshMinutes: Int = 0,
    val converter: (String) -> T,
    private val cacheBased: Boolean = true,
    private val diskIO: Executor = ServiceLocator.getInstance(HamroApplicationBase.getInstance()).diskIOExecutor,
    private val networkIO: Executor = ServiceLocator.getInstance(HamroApplicationBase.getInstance()).networkIOExecutor
) {
    private val liveData: MutableLiveData<T> = MutableLiveData()
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val refreshState: MutableLiveData<NetworkState> = MutableLiveData()
    val pagingHelper = PagingRequestHelper(networkIO)

    // Publishes the cached value, then fetches when the cache is missing or older than refreshMinutes.
    fun checkForUpdate(): Task<Boolean> {
        // A missing entry posts nothing and leads to a fetch that shows the refresh indicator.
        return Tasks.call(diskIO, Callable {
            val current = readCache()
            return@Callable if (current == null) {
                KVUpdateStatus(isMissing = true, isStale = false)
            } else {
                liveData.postValue(converter(current.value))
                val diff = System.currentTimeMillis() - current.lastSynced
                // For example, refreshMinutes 5 is 300000 ms, so an entry synced 400000 ms ago is
                // stale and one synced 200000 ms ago is not.
                KVUpdateStatus(isMissing = false, isStale = diff > TimeUnit.MINUTES.toMillis(refreshMinutes.toLong()))
            }
        }).continueWithTask { task: Task<KVUpdateStatus> ->
            val kvUpdateStatus = if (task.exception != null) KVUpdateStatus(isMissing = false, isStale = true) else task.result!!
            if (kvUpdateStatus.isMissing || kvUpdateStatus.isStale) {
                fetchData(kvUpdateStatus.isMissing, fetchUrl, key)
            } else Tasks.forResult(false)
        }
    }

    fun refresh() {
        fetchData(true, fetchUrl, key)
    }

    fun getLiveData(): LiveData<T> = liveData

    /**
     * The returned task is completed by hand on the network thread, not by the Tasks.call result.
     */
    private fun fetchData(showRefreshLoading: Boolean, fetchUrl: String, cacheKey: String): Task<Boolean> {
        if (showRefreshLoading) refreshState.postValue(NetworkState.LOADING)
        val taskCompletionSource = TaskCompletionSource<Boolean>()
        Tasks.call(networkIO, Callable {
            // Only one initial request runs at a time; otherwise the task resolves to false.
            val started = pagingHelper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
                networkIO.execute {
                    networkState.postValue(NetworkState.LOADING)
                    try {
                        val fetchedJson: String = downloadJson(fetchUrl, cacheKey)
                        // downloadJson has already cached the new JSON by this point, so if
                        // converter throws, the cache holds the new text while liveData keeps its
                        // old value.
                        val parsedData = converter(fetchedJson)
                        liveData.postValue(parsedData)
                        if (showRefreshLoading) {
                            refreshState.postValue(NetworkState.LOADED)
                        }
                        networkState.postValue(NetworkState.LOADED)
                        it.recordSuccess()
                        taskCompletionSource.setResult(true)
                    } catch (e: Throwable) {
                        if (showRefreshLoading) {
                            refreshState.postValue(NetworkState.error(e.message))
                        }
                        networkState.postValue(NetworkState.error(e.message))
                        it.recordFailure(e)
                        Tasks.forResult(false)
                        taskCompletionSource.setResult(false)
                    }
                }
            }
            // When the helper did not run the block, the refresh indicator is cleared and the task
            // resolves to false, so callers still get a result.
            if (!started) {
                if (showRefreshLoading) refreshState.postValue(NetworkState.LOADED)
                taskCompletionSource.setResult(false)
            }
        })
        return taskCompletionSource.task
    }

    /**
     * Caches a 200 response under key and turns failures into a RuntimeException with a message.
     * For example, a 404 gives the localized server-error text followed by ": 404", and an
     * IOException gives the localized connection-error text.
     */
    public fun downloadJson(fetchUrl: String, key: String): String {
        var fetchedJson: String? = null
        var error: String? = null
        try {
            val downloadResult = DownloadUtil.downloadUrl(fetchUrl)
            if (downloadResult.statusCode == 200) {
                fetchedJson = downloadResult.content
                if (fetchedJson == null) {
                    error = "Invalid Data"
                } else {
                    writeCache(key, fetchedJson.toString())
                }
            } else {
                error = Utilities.localize(MyApplication.getInstance().getString(R.string.message_server_err_)) + " : " + downloadResult.statusCode
                fetchedJson = null
            }
        } catch (ee: IOException) {
            ee.printStackTrace()
            error = Utilities.localize(MyApplication.getInstance().getString(R.string.message_connection_err))
        } catch (ex: Throwable) {
            error = ex.localizedMessage
        }
        if (error != null) {
            throw RuntimeException(error)
        }

        return fetchedJson!!
    }

    @Synchronized
    fun writeCache(key: String, json: String) {
        CacheBasedKeyValueAdaptor(MyApplication.getInstance()).put(key, json)
    }

    /**
     * Reads the entry under the constructor's key. When cacheBased is false, KeyValueAdaptor is
     * used instead.
     */
    fun readCache(): KeyValue? {
        return if (cacheBased) {
            CacheBasedKeyValueAdaptor(HamroApplicationBase.getInstance()).get(key)
        } else {
            KeyValueAdaptor(HamroApplicationBase.getInstance()).get(key)
        }
    }
}
