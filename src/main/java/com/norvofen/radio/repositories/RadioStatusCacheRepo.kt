/*
 * Keeps a map of radio station statuses that is fetched over gRPC and stored as JSON in a
 * key-value adaptor. load reads the cached entry and posts it to item. It goes to the network only
 * when the entry is missing or older than updateFrequencyMinute, while refresh always forces a
 * fetch. A fetch calls getAllRadioStatus with retries and a deadline, serializes the result, saves
 * it under the key and posts the converted map. networkState tracks every fetch, and refreshState
 * tracks only forced fetches or a missing cache.
 */
package com.norvofen.radio.repositories

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.norvofen.everestdb.NetworkState
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.sync.KeyValue
import com.norvofen.library.sync.KeyValueAdaptor
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.Utilities
import com.norvofen.radio.AllRadioStatusRequest
import com.norvofen.radio.RadioGrpc
import com.norvofen.radio.model.RadioStatusModel
import com.norvofen.radio.viewmodel.RadioConverters

import io.grpc.ManagedChannel
import io.grpc.Status
import io.grpc.StatusException
import io.grpc.StatusRuntimeException
import com.norvofen.library.util.GrpcChannels
import io.grpc.stub.AbstractStub

import java.io.IOException
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RadioStatusCacheRepo(
    private val key: String = "radioStatusCache",
    private val updateFrequencyMinute: Int = 1,
    val converter: (str: String) -> Map<String, String> = RadioConverters.radioStatusConverter,
    useDiskCache: Boolean = true
) : RadioRepository {

    fun getAdaptor(): KeyValueAdaptor {
        return adaptor
    }

    private val _item = MutableLiveData<Map<String, String>?>()
    val item: LiveData<Map<String, String>?> = _item
    val networkState = MutableLiveData<NetworkState>()
    val refreshState = MutableLiveData<NetworkState>()

    private val adaptor: KeyValueAdaptor
    /**
     * Built lazily, on first fetch, and kept until clear() shuts it down. The system properties
     * "radio.target" and "radio.plaintext" point it at another server.
     */
    private val channel: ManagedChannel by lazy {
        GrpcChannels.build("radio", MyApplication.getAppContext().getString(R.string.radio_service_url))
    }

    init {
        // With useDiskCache true the adaptor is the disk-backed CacheBasedKeyValueAdaptor,
        // otherwise a plain KeyValueAdaptor; both are built from the application instance.
        adaptor = if (useDiskCache) {
            CacheBasedKeyValueAdaptor(HamroApplicationBase.getInstance())
        } else {
            KeyValueAdaptor(HamroApplicationBase.getInstance())
        }
    }

    private fun getStub(): RadioGrpc.RadioBlockingStub {
        return RadioGrpc.newBlockingStub(channel)
    }

    private fun <T : AbstractStub<T>?> deadline(
        stub: T & Any,
        duration: Long = 10,
        timeUnit: TimeUnit = TimeUnit.SECONDS
    ): T & Any {
        return withDeadline(stub, duration, timeUnit)
    }

    /**
     * Only gRPC errors whose status is UNAVAILABLE are retried, after a 500 ms sleep; any other
     * error ends the loop at once. With the default of 3, numAttempt goes 0, 1, 2 and the check
     * fails at 2 < 2, so there are at most three attempts. A success clears the stored error, and
     * otherwise the last error is rethrown.
     */
    private fun <T> withRetry(maxRetries: Int = 3, call: () -> T): T {
        var exception: Throwable? = null
        var result: T? = null
        var numAttempt = 0

        do {
            try {
                result = call()
                exception = null
            } catch (e: Throwable) {
                exception = e
                Utils.logTagged(
                    this,
                    "RadioGrpc",
                    "Error while connection " + e.localizedMessage,
                    e
                )

                if (e is StatusRuntimeException || e is StatusException) {
                    val status = Status.fromThrowable(e)
                    if (status.code == Status.Code.UNAVAILABLE) {
                        Utils.logTagged(
                            this,
                            "RadioGrpc",
                            "${(status.code).name}: Retry ${numAttempt + 1} in 500ms"
                        )
                        Thread.sleep(500)
                        // In a do-while, continue jumps to the while condition, so the attempt
                        // counter still advances.
                        continue;
                    }
                }
            }

            break
        } while (numAttempt++ < maxRetries - 1)

        if (exception != null) {
            throw exception
        }
        return result!!
    }

    private fun <T : AbstractStub<T>?> withDeadline(
        stub: T & Any,
        duration: Long = 10,
        timeUnit: TimeUnit = TimeUnit.SECONDS
    ): T & Any {
        return stub.withDeadlineAfter(duration, timeUnit)!!
    }

    /**
     * An IOException becomes a localized connection message and any other error its localized
     * message; both are rethrown as a RuntimeException, which fetchData turns into an error state.
     */
    fun fetch(key: String): String {
        var exception: String? = null
        var response: String? = null
        try {
            val allRadioStatusRequest: AllRadioStatusRequest = AllRadioStatusRequest.newBuilder()
                .build()
            // A fresh deadline is applied to the stub on every attempt
            val radioStatusAllResponse =
                withRetry { withDeadline(getStub()).getAllRadioStatus(allRadioStatusRequest) }
            val allRadioStatus = radioStatusAllResponse.radioStatusByIdMap
            val radioStatusModel = RadioStatusModel(allRadioStatus)
            response = GsonFactory.toJson(radioStatusModel)
            // Saving happens only after a successful response, so a failed fetch leaves the
            // earlier cached entry in place.
            saveResponse(key, response)
        } catch (e: IOException) {
            exception = Utilities.localize(MyApplication.getInstance().getString(R.string.message_connection_err))
        } catch (e: Throwable) {
            exception = e.localizedMessage
        }
        if (exception != null)
            throw RuntimeException(exception)

        return response!!
    }

    fun clear() {
        channel.shutdownNow()
    }

    @Synchronized
    fun saveResponse(key: String, json: String) {
        adaptor.put(key, json)
    }

    @WorkerThread
    fun getValue(): Map<String, String>? {
        return getKv()?.value?.let { converter(it) }
    }

    @WorkerThread
    fun getKv(): KeyValue? {
        return adaptor.get(key)
    }

    /**
     * A missing entry means the cache must be filled. An existing entry is posted to item at once
     * and marked stale when it is older than the sync interval. With updateFrequencyMinute = 1 the
     * interval is 60000 ms, so an entry synced 90000 ms ago is stale and one synced 30000 ms ago
     * is not.
     */
    private fun getKVStatus(): KVUpdateStatus {
        val kvItem = getKv()
        var mustUpdateCache = kvItem == null
        var mustSyncFromNetwork = false

        kvItem?.also {
            _item.postValue(converter(it.value))

            val lastUpdatedMillis = System.currentTimeMillis() - it.lastSynced
            val syncInterval = TimeUnit.MINUTES.toMillis(updateFrequencyMinute.toLong())

            mustSyncFromNetwork = lastUpdatedMillis > syncInterval
        }

        // return update status;
        return KVUpdateStatus(mustUpdateCache, mustSyncFromNetwork)
    }

    suspend fun load() {
        withContext(Dispatchers.IO) {
            var kvUpdateStatus: KVUpdateStatus
            try {
                kvUpdateStatus = getKVStatus()
            } catch (e: Exception) {
                // If reading the cache throws, the entry counts as present but stale, so a network
                // fetch still runs without touching refreshState.
                kvUpdateStatus = KVUpdateStatus(isMissing = false, isStale = true)

            }
            val (mustUpdateCache, mustSyncFromNetwork) = kvUpdateStatus
            // mustUpdateCache is passed as isRefresh, so refreshState reports progress only when
            // there was no cached entry to show.
            if (mustUpdateCache || mustSyncFromNetwork) {
                //sync from network based on our need;
                fetchData(mustUpdateCache, key)
            }
        }
    }


    /**
     * Starts a coroutine in a new MainScope on the IO dispatcher and returns at once. The fetch
     * always counts as a refresh, so both state LiveData move through LOADING.
     */
    fun refresh() {
        with(MainScope()) {
            launch(Dispatchers.IO) {
                fetchData(true, key)
            }
        }
    }

    private fun fetchData(isRefresh: Boolean, key: String) {
        if (isRefresh) {
            refreshState.postValue(NetworkState.LOADING)
        }
        networkState.postValue(NetworkState.LOADING)
        try {
            val value = fetch(key)
            // Fetched JSON goes through the same converter as the cached value, so item has the
            // same shape either way.
            _item.postValue(converter(value))
            if (isRefresh) {
                refreshState.postValue(NetworkState.LOADED)
            }
            networkState.postValue(NetworkState.LOADED)
        } catch (t: Throwable) {
            if (isRefresh) {
                refreshState.postValue(NetworkState.error(t.message))
            }
            networkState.postValue(NetworkState.error(t.message))
        }
    }

}
