package com.norvofen.everestdb

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * A collection's documents as model objects: the local copy first, then the backend's, with the
 * screen state of each step.
 */
class EverestDAO<M : EverestModel>(private val scope: CoroutineScope, val path: String, private val type: Class<M>) {
    private val collection = EverestDB.getInstance().collection(path)
    val items = MutableLiveData<List<M>>()
    val uiState = MutableLiveData<UIState>()

    /**
     * In the background the screen state is only set once the backend has answered.
     */
    suspend fun load(background: Boolean) {
        val cached = collection.get().await().toObjects(type)
        if (cached.isNotEmpty()) {
            items.value = cached
        }
        if (!background) {
            uiState.value = UIState(if (cached.isEmpty()) UIState.State.EMPTY_LOADING else UIState.State.CACHE_REFRESHING, null)
        }
        try {
            collection.sync().await()
        } catch (e: Exception) {
            val empty = items.value.isNullOrEmpty()
            uiState.value = UIState(if (empty) UIState.State.EMPTY_ERROR else UIState.State.CACHE_REFRESH_ERROR, e.message)
            return
        }
        val synced = collection.get().await().toObjects(type)
        items.value = synced
        uiState.value = UIState(if (synced.isEmpty()) UIState.State.EMPTY else UIState.State.COMPLETED, null)
    }

    fun refresh() {
        scope.launch { load(background = false) }
    }

    suspend fun update(item: M) {
        collection.document(item.key).set(item).await()
        items.value = collection.get().await().toObjects(type)
    }
}
