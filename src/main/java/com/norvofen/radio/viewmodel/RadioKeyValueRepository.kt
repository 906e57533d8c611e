/*
 * Keeps one key's Radio list in Room and syncs it from a key-value endpoint. refreshRadios checks
 * on the disk executor, posting the stored list and judging its age from the last sync; refresh
 * then runs on the network executor through PagingRequestHelper. A MODIFIED entry is saved, posted
 * to radios and recorded under cacheKey. networkState tracks every attempt, while refreshState
 * tracks only those refreshes called with true.
 */
package com.norvofen.radio.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.ServiceLocator
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.library.sync.KeyValue
import com.norvofen.library.sync.KeyValueAPI
import com.norvofen.library.sync.KeyValueAdaptor
import com.norvofen.library.sync.KeyValueResponse
import com.norvofen.radio.RadioUtils
import com.norvofen.radio.db.RadioDatabase
import com.norvofen.radio.model.Radio
import com.norvofen.library.sync.KVUpdateStatus
import com.norvofen.util.PagingRequestHelper

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class RadioKeyValueRepository(val context: Context,
                              val key: String,
                              val cacheMinutes: Int,
                              private val fetchUrl: String) {
    val networkState = MutableLiveData<NetworkState>()
    val refreshState = MutableLiveData<NetworkState>()

    val networkExecutor = ServiceLocator.getInstance(context).getNetworkIOExecutor()
    private val diskExecutor = ServiceLocator.getInstance(context).getDiskIOExecutor()
    private val pagingHelper = PagingRequestHelper(networkExecutor)

    /**
     * Each repository instance builds its own database handle on "radio-stations"; a schema
     * version change wipes the stored stations instead of migrating them.
     */
    val database: RadioDatabase =
        Room.databaseBuilder(context, RadioDatabase::class.java, "radio-stations")
            .fallbackToDestructiveMigration()
            .build()

    private val radiosData = MutableLiveData<List<Radio>>()
    val radios: LiveData<List<Radio>>
        get() = radiosData

    /**
     * Example: key "fm" gives "cached.radios.fm"; this name holds the sync record and is the
     * placeholder swapped out in fetchKeyValue.
     */
    private val cacheKey: String = "cached.radios.$key"

    /**
     * Parses the downloaded JSON as a KeyValueResponse and returns the first entry whose key
     * matches this repository's key, or null when none match.
     */
    private fun findKeyValue(content: String): KeyValue? {
        val response = GsonFactory.fromJson(content, KeyValueResponse::class.java)

        return response.list.firstOrNull { keyValue ->
            keyValue.key == key
        }
    }

    /**
     * Builds the update URL for cacheKey, then replaces cacheKey with id in it; with key "fm",
     * "cached.radios.fm" in the URL becomes "fm".
     */
    private fun fetchKeyValue(id: String): KeyValue? {
        val updateUrl = KeyValueAPI.createUpdateURL(
            KeyValueAdaptor(context), listOf(cacheKey), fetchUrl)

        val response = DownloadUtil.downloadUrl(updateUrl.replace(cacheKey, id))

        return findKeyValue(response.content)
    }

    private fun parseRadios(content: String?): List<Radio> {
        return RadioUtils.parseRadios(content ?: "")
    }


    fun loadRadiosFromDb(): List<Radio> {
        return database.getRadioDao().getAll()
    }

    /**
     * The returned task completes once the decision is made and any network call has been
     * scheduled; it does not wait for the download.
     */
    fun refreshRadios(): Task<Unit> {
        val checkRefresh = Tasks.call(diskExecutor, Callable {
            val radioList = loadRadiosFromDb()
            radiosData.postValue(radioList)

            val keyValue = KeyValueAdaptor(HamroApplicationBase.getInstance()).get(cacheKey)
            var cached = false
            var shouldRefresh = false

            // A missing sync record or an empty table takes the else branch, which asks for a
            // visible refresh; only when both are present does age decide.
            if (keyValue != null && radioList.isNotEmpty()) {
                val now = System.currentTimeMillis()
                val diff = now - keyValue.lastSynced
                // refresh once the cached copy is older than cacheMinutes
                val shouldUpdate =
                    diff > TimeUnit.MINUTES.toMillis(cacheMinutes.toLong())
                // Stale data is refreshed quietly: cached stays false, so refresh leaves
                // refreshState alone. Example: cacheMinutes 30 gives 1,800,000 ms, so a last sync
                // 2,000,000 ms ago triggers a refresh.
                cached = false
                shouldRefresh = shouldUpdate
            } else {
                cached = true
                shouldRefresh = false
            }
            KVUpdateStatus(isRefresh = cached, requiresUpdate = shouldRefresh)
        })

        return checkRefresh.continueWith { task ->
            val (cached, shouldRefresh) = if (task.exception != null) {
                KVUpdateStatus(isRefresh = false, requiresUpdate = true)
            } else {
                task.result!!
            }

            // refresh receives cached, so only the no-data case reports refresh progress.
            if (cached || shouldRefresh) {
                Tasks.call(networkExecutor, Callable {
                    refresh(cached)
                })
            }
        }
    }

    fun forceRefresh() {
        Tasks.call(networkExecutor, Callable { refresh(true) })
    }

    private fun refresh(shouldRefresh: Boolean) {
        if (shouldRefresh) {
            refreshState.postValue(NetworkState.LOADING)
        }
        // runIfNotRunning drops a call while an INITIAL request is active, so overlapping
        // refreshes collapse into one; a dropped refresh settles its own refreshState.
        val started = pagingHelper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL,
            object : PagingRequestHelper.Request {
                override fun run(callback: PagingRequestHelper.Request.Callback) {
                    networkState.postValue(NetworkState.LOADING)
                    try {
                        val keyValue = fetchKeyValue(key)
                        // Any other status or a missing entry leaves the database and radios
                        // untouched but still counts as success.
                        if (keyValue != null && keyValue.status == "MODIFIED") {
                            val parsedRadios = parseRadios(keyValue.value)
                            database.getRadioDao().insert(parsedRadios)
                            radiosData.postValue(parsedRadios)
                            // store
                            KeyValueAdaptor(context).put(cacheKey, "XXXX-XXXX", keyValue.lastUpdated)
                        }
                        if (shouldRefresh) {
                            refreshState.postValue(NetworkState.LOADED)
                        }
                        networkState.postValue(NetworkState.LOADED)
                        callback.recordSuccess()
                    } catch (e: Throwable) {
                        if (shouldRefresh) {
                            refreshState.postValue(NetworkState.error(e.message))
                        }
                        networkState.postValue(NetworkState.error(e.message))
                        callback.recordFailure(e)
                    }
                }
            })
        // Without this, the LOADING posted above would stay on refreshState when another request
        // already holds the helper.
        if (!started && shouldRefresh) {
            refreshState.postValue(NetworkState.LOADED)
        }
    }
}
