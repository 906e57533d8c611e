package com.norvofen.news.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.norvofen.everestdb.NetworkState
import com.norvofen.news.model.NewsItem
import com.norvofen.news.model.NewsRowGroup
import com.norvofen.news.repository.NewsQuery
import com.norvofen.paging.Listing
import com.norvofen.paging.PagingDataSource
import java.util.concurrent.Executor

/**
 * The rows of the news list for one query, paged from the news server. Submitting another query
 * starts a new data source; submitting the same one again keeps what is loaded.
 */
class NewsListViewModel(
    private val ioExecutor: Executor,
    private val containerWidth: Int
) : ViewModel() {
    private var repository: NewsDataRepository? = null
    private var quizEnabled = false
    private val dataSource = MutableLiveData<PagingDataSource<NewsRowGroup>>()
    private val listing: LiveData<Listing<NewsRowGroup>> =
        dataSource.map { it.listing() }

    val newsRows: LiveData<List<NewsRowGroup>> = listing.switchMap { it.items }
    val networkState: LiveData<NetworkState> = listing.switchMap { it.networkState }
    val refreshState: LiveData<NetworkState> = listing.switchMap { it.refreshState }

    var query: NewsQuery? = null
        private set

    /** Cursor of the page after the loaded ones. */
    val cursor: String?
        get() = dataSource.value?.nextPageToken

    /** The news items loaded so far, in list order. */
    val items: List<NewsItem>
        get() = repository?.getNewsList() ?: emptyList()

    fun setQuizEnabled(enabled: Boolean) {
        quizEnabled = enabled
    }

    fun submitQuery(newsQuery: NewsQuery) {
        if (newsQuery == query && dataSource.value != null) {
            return
        }
        query = newsQuery
        val newRepository = NewsDataRepository(newsQuery, containerWidth, containerWidth >= 600)
        repository = newRepository
        val source = PagingDataSource(ioExecutor, newRepository)
        dataSource.value = source
        source.start()
    }

    fun loadNextPage() {
        dataSource.value?.loadNextPage()
    }

    fun retry() {
        dataSource.value?.listing()?.retry?.invoke()
    }

    fun refresh() {
        dataSource.value?.listing()?.refresh?.invoke()
    }

    /**
     * Position of the news item in items, or -1 when it is not loaded.
     */
    fun positionOf(newsId: Long?): Int {
        if (newsId == null) {
            return -1
        }
        return items.indexOfFirst { it.id == newsId }
    }
}
