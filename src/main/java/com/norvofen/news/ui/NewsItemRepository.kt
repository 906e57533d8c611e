/*
 * Serves a paging source whose first page is the list given at construction and which has no
 * cache. Later pages are fetched from NewsStore with the stored query and the cursor.
 */
package com.norvofen.news.ui

import com.norvofen.news.model.NewsItem
import com.norvofen.news.repository.NewsQuery
import com.norvofen.news.service.NewsStore
import com.norvofen.paging.PagedList
import com.norvofen.paging.PagingDataRepository

class NewsItemRepository(
        private val initalPageList: PagedList<NewsItem>,
        private val newsQuery: NewsQuery
) : PagingDataRepository<NewsItem> {
    override fun loadFromCache(): PagedList<NewsItem>? {
        return null
    }

    override fun loadInitial(): PagedList<NewsItem> {
        return initalPageList
    }

    override fun loadAfter(cursor: String): PagedList<NewsItem> {
        val newsStoreResult = NewsStore.fetchNews(newsQuery, cursor)
        // Fetched items are returned as they are, without checking them against ids from earlier
        // pages.
        return PagedList(newsStoreResult.items, newsStoreResult.nextPageToken)
    }

}
