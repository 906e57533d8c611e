package com.norvofen.library.everestui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvofen.everestdb.EverestDAO
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.EverestModel
import com.norvofen.everestdb.NetworkState
import com.norvofen.everestdb.UIState

/**
 * The items and screen state of the collection an EverestDBCollectionFragment shows.
 */
class EverestDAOViewModel<M : EverestModel>(private val type: Class<M>) : ViewModel() {
    private var dao: EverestDAO<M>? = null
    val items = MediatorLiveData<List<M>>()
    private val uiState = MediatorLiveData<UIState>()
    private val loadMoreState = MutableLiveData<NetworkState>()

    fun getUiState(): LiveData<UIState> = uiState

    fun getLoadMoreState(): LiveData<NetworkState> = loadMoreState

    /**
     * Starts loading the collection at the path; false when that collection is already the one
     * loaded.
     */
    fun load(path: String): Boolean {
        val current = dao
        if (current != null && current.path == path) {
            return false
        }
        if (current != null) {
            items.removeSource(current.items)
            uiState.removeSource(current.uiState)
        }
        val next = EverestDB.getInstance().dao(viewModelScope, path, type)
        items.addSource(next.items) { items.value = it }
        uiState.addSource(next.uiState) { uiState.value = it }
        dao = next
        next.refresh()
        return true
    }

    fun refresh() {
        dao?.refresh()
    }

    /**
     * A load reads every page of the collection, so there is never more to fetch.
     */
    fun loadMore() {
        loadMoreState.value = NetworkState.LOADED
    }
}
