package com.norvofen.paging

import androidx.lifecycle.MutableLiveData
import com.norvofen.everestdb.NetworkState
import java.util.concurrent.Executor

/**
 * Loads the pages of a repository on the executor, one load at a time, and keeps the items loaded
 * so far in order.
 */
class PagingDataSource<T>(
    private val executor: Executor,
    private val repository: PagingDataRepository<T>
) {
    private val items = MutableLiveData<List<T>>()
    private val networkState = MutableLiveData<NetworkState>()
    private val refreshState = MutableLiveData<NetworkState>()
    private val loaded = ArrayList<T>()
    private var loading = false
    private var lastFailed: (() -> Unit)? = null

    /** Cursor of the page after the loaded ones; null when none is left. */
    @Volatile
    var nextPageToken: String? = null
        private set

    private val listing = Listing(items, networkState, refreshState, { retry() }, { invalidate() })

    fun listing(): Listing<T> = listing

    /**
     * Shows the cached first page, if any, then loads the first page.
     */
    fun start() {
        executor.execute {
            val cached = try {
                repository.loadFromCache()
            } catch (e: Exception) {
                null
            }
            if (cached != null) {
                synchronized(loaded) {
                    loaded.clear()
                    loaded.addAll(cached.items)
                    items.postValue(ArrayList(loaded))
                }
            }
        }
        loadInitial()
    }

    /**
     * Loads the first page; its items replace everything loaded before.
     */
    fun loadInitial() {
        executor.execute {
            synchronized(loaded) {
                if (loading) return@execute
                loading = true
            }
            refreshState.postValue(NetworkState.LOADING)
            try {
                val page = repository.loadInitial()
                synchronized(loaded) {
                    loaded.clear()
                    loaded.addAll(page.items)
                    nextPageToken = page.nextPageToken
                    lastFailed = null
                    items.postValue(ArrayList(loaded))
                }
                refreshState.postValue(NetworkState.LOADED)
                networkState.postValue(NetworkState.LOADED)
            } catch (e: Exception) {
                lastFailed = { loadInitial() }
                refreshState.postValue(NetworkState.error(e.message))
                networkState.postValue(NetworkState.error(e.message))
            } finally {
                synchronized(loaded) { loading = false }
            }
        }
    }

    /**
     * Loads the page after the loaded ones; the cached page stands in when the load fails.
     */
    fun loadNextPage() {
        val cursor = nextPageToken ?: return
        executor.execute {
            synchronized(loaded) {
                if (loading || cursor != nextPageToken) return@execute
                loading = true
            }
            networkState.postValue(NetworkState.LOADING)
            try {
                val page = try {
                    repository.loadAfter(cursor)
                } catch (e: Exception) {
                    repository.loadAfterFromCache(cursor) ?: throw e
                }
                synchronized(loaded) {
                    loaded.addAll(page.items)
                    nextPageToken = page.nextPageToken
                    lastFailed = null
                    items.postValue(ArrayList(loaded))
                }
                networkState.postValue(NetworkState.LOADED)
            } catch (e: Exception) {
                lastFailed = { loadNextPage() }
                networkState.postValue(NetworkState.error(e.message))
            } finally {
                synchronized(loaded) { loading = false }
            }
        }
    }

    /**
     * Runs the load that failed last again.
     */
    fun retry() {
        val failed = lastFailed
        lastFailed = null
        failed?.invoke()
    }

    /**
     * Drops the loaded pages and loads from the first page again.
     */
    fun invalidate() {
        loadInitial()
    }
}
