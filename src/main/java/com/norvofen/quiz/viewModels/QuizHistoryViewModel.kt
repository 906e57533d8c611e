/*
 * Loads a paged quiz history through a chain of LiveData transforms. Setting requestKey builds a
 * repository, which builds a paging data source that begins loading at once, which gives a listing
 * whose items and states are exposed through switchMap. The chain is lazy, so nothing loads until
 * loadHistory sets the key and something observes an exposed field.
 */
package com.norvofen.quiz.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.ServiceLocator
import com.norvofen.paging.Listing
import com.norvofen.paging.PagingDataSource
import com.norvofen.quiz.models.Quiz
import com.norvofen.quiz.models.RequestKey
import com.norvofen.quiz.repositories.GetQuizPagingRepository

class QuizHistoryViewModel : ViewModel() {

    private val requestKey: MutableLiveData<RequestKey> = MutableLiveData()
    private val repositoryLiveData: LiveData<GetQuizPagingRepository>
    private val dataSourceLiveData: LiveData<PagingDataSource<Quiz>>
    private val listing: LiveData<Listing<Quiz>>

    val items: LiveData<List<Quiz>>
    val networkState: LiveData<NetworkState>
    val refreshState: LiveData<NetworkState>
    val lastResultKey: LiveData<String>

    init {

        // Each new request key yields a fresh repository, and further down the chain a fresh data
        // source and listing.
        repositoryLiveData = requestKey.map {
            GetQuizPagingRepository(
                requestKey.value!!.key,
                requestKey.value!!.needAccessToken,
                true
            )
        }

        dataSourceLiveData = repositoryLiveData.map { it ->
            val api =
                ServiceLocator.getInstance(HamroApplicationBase.getInstance()).getExecutor()
            PagingDataSource(api, it).apply {
                loadInitial()
            }
        }

        listing = dataSourceLiveData.map { repo ->
            repo.listing()
        }

        // switchMap drops the streams of the previous listing when a new one arrives, so observers
        // follow only the latest request.
        items = listing.switchMap {
            it.items
        }
        networkState = listing.switchMap {
            it.networkState
        }
        refreshState = listing.switchMap {
            it.refreshState
        }

        lastResultKey = repositoryLiveData.switchMap {
            it.lastResultKey
        }
    }

    fun loadHistory() {
        // The key is always the same, but MutableLiveData emits even an equal value, so repeated
        // calls still rebuild the whole chain.
        requestKey.value = RequestKey("quiz/history", false)
    }

    fun retry() {
        // This is null until the chain has produced a source, and then retry does nothing.
        val source = dataSourceLiveData.value
        source?.retry()
    }

    fun refreshListing() {
        // Invokes the refresh action from the current source's listing, and does nothing while
        // there is no source.
        dataSourceLiveData.value?.listing()?.refresh?.invoke()
    }
}
