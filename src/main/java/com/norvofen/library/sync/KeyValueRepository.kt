/*
 * Keeps one key-value entry in LiveData, converted to T by converter, backed by a local store and
 * a network endpoint. load reads the stored entry on diskIO and posts it to item, then decides
 * whether to fetch. No stored entry means a first load reported through refreshState; an entry
 * older than updateFrequencyMinute means a quiet update. fetchData runs through helper, which lets
 * only one INITIAL request run at a time, and posts converted values to item and progress to
 * networkState and refreshState. refresh forces a fetch on networkIO, and loadValue reads the
 * store, falling back to fetchData on the calling thread.
 */
package com.norvofen.library.sync

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.ServiceLocator
import com.norvofen.library.config.AppConfig
import com.norvofen.util.PagingRequestHelper
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

open class KeyValueRepository<T> @JvmOverloads constructor(
    private val key: String,
    private val converter: (String?) -> T,
    private val useDiskCache: Boolean = false,
    private val updateFrequencyMinute: Int = 5,
    private val fetchUrl: String? = AppConfig.getKeyValueEndPointUrl(),
    private val diskIO: Executor = ServiceLocator.getInstance(HamroApplicationBase.getInstance()).getDiskIOExecutor(),
    private val networkIO: Executor = ServiceLocator.getInstance(HamroApplicationBase.getInstance()).getNetworkIOExecutor()
) {

    val item: MutableLiveData<T> = MutableLiveData()
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()
    val refreshState: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * Each repository has its own helper, so the single-INITIAL-request rule applies per instance.
     */
    val helper: PagingRequestHelper = PagingRequestHelper(networkIO)

    private fun fetch(key: String): KeyValue?
    {
        // Only this one key is requested; the result is null when the response has no entry for
        // it.
        return KeyValueAPI.syncKeys(listOf<String>(key), useDiskCache, fetchUrl)
            .find { it.key == key }
    }

    /**
     * runIfNotRunning drops the call while an INITIAL request is already running, so overlapping
     * loads share one fetch; a dropped refresh settles its own refreshState.
     */
    internal fun fetchData(isRefresh: Boolean): Boolean
    {
        // True only if a MODIFIED value was posted to item.
        var updated = false
        if(isRefresh) {
            refreshState.postValue(NetworkState.LOADING)
        }
        val started = helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL,
            object:PagingRequestHelper.Request {
                override fun run(callback: PagingRequestHelper.Request.Callback)
                {
                    networkState.postValue(NetworkState.LOADING)
                    try
                    {
                        val kv=fetch(key)
                        // Any other status, or no entry at all, leaves item untouched, and the
                        // request still counts as a success.
                        if(kv!=null && kv.status=="MODIFIED") {
                            item.postValue(converter(kv.value))
                            updated = true
                        }
                        if(isRefresh) {
                            refreshState.postValue(NetworkState.LOADED)
                        }
                        networkState.postValue(NetworkState.LOADED)
                        callback.recordSuccess()
                    } catch (throwable: Throwable)
                    {
                        if(isRefresh) {
                            refreshState.postValue(NetworkState.error(throwable.message))
                        }
                        networkState.postValue(NetworkState.error(throwable.message))
                        callback.recordFailure(throwable)
                    }
                }
            }
        )
        if (!started && isRefresh) {
            refreshState.postValue(NetworkState.LOADED)
        }
        return updated
    }

    fun getKv(): KeyValue? {
        // A new adaptor is built on each call; useDiskCache picks the cache-backed variant.
        val adaptor: KeyValueAdaptor =
            if (useDiskCache) CacheBasedKeyValueAdaptor(HamroApplicationBase.getInstance()) else KeyValueAdaptor(HamroApplicationBase.getInstance())
        return adaptor[key]
    }

    fun getValue(): T? {
        return getKv()?.value?.let { converter(it) }
    }

    fun load(): Task<Boolean> {
        return Tasks.call(diskIO, Callable {
            // Starts out as a first load; finding a stored entry switches it to false.
            var isRefresh:Boolean   = true
            var requiresUpdate:Boolean    = false
            val kv = getKv()
            if(kv!=null) {
                item.postValue(converter(kv.value))
                isRefresh = false

                val lastSynced: Long = kv.lastSynced
                // Example: with the default of 5 minutes, an entry synced 6 minutes ago has an age
                // of 360000 ms, which exceeds 300000 ms, so requiresUpdate is true.
                requiresUpdate = System.currentTimeMillis() - lastSynced > TimeUnit.MINUTES.toMillis(updateFrequencyMinute.toLong())
            }

            KVUpdateStatus(isRefresh, requiresUpdate)

        }).continueWithTask<Boolean>(Continuation<KVUpdateStatus, Task<Boolean>> { task: Task<KVUpdateStatus> ->
            val result = if (task.exception != null) KVUpdateStatus(
                false,
                true
            ) else task.result
            // A failed disk read is treated as stale, not a refresh, so a fetch still runs without
            // touching refreshState. The task answers whether a fetch brought a new value.
            if (result!!.isRefresh || result.requiresUpdate) {
                val isRefresh:Boolean = result.isRefresh
                // The fetch result becomes the result of the task that load returns.
                Tasks.call(networkIO, Callable { fetchData(isRefresh) })
            } else Tasks.forResult(false)
        })

    }

    fun loadValue(): T? {
        // After the fetch, the store is read again; the result is null if the store still has no
        // entry.
        return getValue() ?: kotlin.run {
            fetchData(false)
            getValue()
        }
    }

    fun refresh()
    {
        // The returned task is not kept, so callers watch refreshState and item for the outcome.
        Tasks.call(networkIO, Callable { fetchData(true) })
    }
}
