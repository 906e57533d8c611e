/*
 * Holds the paging pipeline for a detail list of news items. loadNewsItems wraps items that are
 * already loaded as the first page of a NewsItemRepository, builds a PagingDataSource on
 * ioExecutor, publishes it and starts its initial load. listing, items and networkState follow the
 * current data source through map and switchMap, so each new source moves observers over to its
 * data.
 */
package com.norvofen.news.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.norvofen.everestdb.NetworkState
import com.norvofen.news.model.NewsItem
import com.norvofen.news.repository.NewsQuery
import com.norvofen.paging.Listing
import com.norvofen.paging.PagedList
import com.norvofen.paging.PagingDataSource

import java.util.concurrent.Executor

class NewsDetailListViewModel(
        private val ioExecutor: Executor,
        scrollToPosition: Int,
        private val pagingEnabled: Boolean
) : ViewModel() {

    private var dataSourceLiveData: MutableLiveData<PagingDataSource<NewsItem>> =
        MutableLiveData<PagingDataSource<NewsItem>>()

    /**
     * Recomputed only when a new data source is posted to dataSourceLiveData.
     */
    private val listing: LiveData<Listing<NewsItem>> =
        dataSourceLiveData.map { it.listing() }
    private val items: LiveData<List<NewsItem>> =
        listing.switchMap { it.items }
    private val networkState: LiveData<NetworkState> =
        listing.switchMap { it.networkState }

    fun loadNewsItems(
        newsItems: List<NewsItem>,
        newsQuery: NewsQuery?,
        returnSessionId: String?
    ) {
        // returnSessionId becomes the first page's next cursor, and a null query is replaced by a
        // default NewsQuery.
        val initialPageList = PagedList(newsItems, returnSessionId)
        val repository = NewsItemRepository(initialPageList, newsQuery ?: NewsQuery())
        val dataSource = PagingDataSource(ioExecutor, repository)
        // LiveData.setValue must run on the main thread, so loadNewsItems has to be called there.
        dataSourceLiveData.value = dataSource
        dataSource.loadInitial()
    }

    fun getItems(): LiveData<List<NewsItem>> = items
    fun isPagingEnabled(): Boolean = pagingEnabled
    /**
     * Acts only on the current source and does nothing before loadNewsItems has run.
     */
    fun invalidate() {
        dataSourceLiveData.value?.invalidate()
    }
}
