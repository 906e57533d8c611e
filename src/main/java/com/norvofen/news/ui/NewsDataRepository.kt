/*
 * Supplies pages of news row groups to a paging source: the first page comes from NewsStore, later
 * pages are fetched by cursor, and a page can also be read from the cache. newsList holds every
 * NewsItem handed out so far, in load order. loadAfter uses it to drop repeated ids, and indexOfId
 * searches it by position. Each page's items become row groups through NewsLayoutHelper, using the
 * constructor's layoutType and useGrid. Only the initial and cached pages also get topic and video
 * rows. loadInitial and loadFromCache reset newsList, so one of them must run before loadAfter for
 * repeats to be caught.
 */
package com.norvofen.news.ui

import com.norvofen.news.NewsLayoutHelper
import com.norvofen.news.model.NewsItem
import com.norvofen.news.model.NewsRowGroup
import com.norvofen.news.model.Topic
import com.norvofen.news.repository.NewsQuery
import com.norvofen.news.service.NewsStore
import com.norvofen.paging.PagedList
import com.norvofen.paging.PagingDataRepository
import com.norvofen.video.models.VideoItem

class NewsDataRepository(
    private val newsQuery: NewsQuery,
    private val layoutType: Int,
    private val useGrid: Boolean
) : PagingDataRepository<NewsRowGroup> {
    /**
     * getNewsList returns this same mutable list, so callers see later pages as they are appended.
     */
    private val newsList = ArrayList<NewsItem>()

    override fun loadInitial(): PagedList<NewsRowGroup> {
        val newsStoreResult = NewsStore.fetchNews(newsQuery, null)
        // make the items distinct by id
        val uniqueItems = newsStoreResult.getItems().distinctBy { it.id }
        // Cleared before refilling because an initial load restarts the feed from its first page.
        newsList.clear()
        newsList.addAll(uniqueItems)
        val newsRowGroups = buildRowGroups(uniqueItems, newsStoreResult.topicItems, newsStoreResult.videos)
        return PagedList(newsRowGroups, newsStoreResult.nextPageToken)
    }

    override fun loadAfter(cursor: String): PagedList<NewsRowGroup> {
        val newsStoreResult = NewsStore.fetchNews(newsQuery, cursor)
        val alreadyLoadedNewsIds: List<Long> = newsList.map { it.id }
        // Items whose id was already loaded are dropped; for example, with ids 1, 2, 3 loaded and
        // a page of 3, 4, only 4 is added and returned.
        val uniqueItems: List<NewsItem> = newsStoreResult.items.filterNot { it.id in alreadyLoadedNewsIds }
        newsList.addAll(uniqueItems)
        // Passing null for topics and videos keeps those extra rows on the first page only.
        val newsRowGroups = buildRowGroups(uniqueItems, null, null)
        return PagedList(newsRowGroups, newsStoreResult.nextPageToken)
    }

    override fun loadFromCache(): PagedList<NewsRowGroup>? {
        val rawResult = NewsStore.fetchCachedNews(newsQuery)
        if (rawResult == null || rawResult.getItems() == null) {
            return null
        }
        newsList.clear()
        newsList.addAll(rawResult.getItems())
        val newsRowGroup =
            buildRowGroups(rawResult.getItems(), rawResult.topicItems, rawResult.videos)
        return PagedList(newsRowGroup, rawResult.nextPageToken)
    }

    /**
     * builds news row groups of topics, videos and news feeds
     */
    private fun buildRowGroups(
        items: List<NewsItem>,
        topics: List<Topic>?,
        videos: List<VideoItem>?
    ): List<NewsRowGroup> {
        val groups: MutableList<NewsRowGroup> = NewsLayoutHelper.createRowGroups(items, layoutType, useGrid)
        val newsRowGroup = NewsRowGroup()

        // topics are inserted at index 3, videos at index 2
        if (!topics.isNullOrEmpty()) {
            // minOf clamps the index so a short list still accepts the row; with two groups,
            // topics go at index 2, the end.
            groups.add(minOf(3, groups.size), NewsRowGroup(topics))
        }
        if (!videos.isNullOrEmpty()) {
            newsRowGroup.videoItems = videos
            // Videos go in after topics, so with groups A, B, C, D the result is A, B, C, T, D and
            // then A, B, V, C, T, D, leaving topics at index 4.
            groups.add(minOf(2, groups.size), newsRowGroup)
        }
        return groups
    }

    /**
     * Returns the position in newsList; 0 is returned for null, for an id not found and for the
     * first item alike.
     */
    fun indexOfId(selectedItemId: Long?): Int {
        if (selectedItemId == null) {
            return 0
        }
        for (i in newsList.indices) {
            val newsItem = newsList[i]
            if (selectedItemId == newsItem.id) {
                return i
            }
        }
        return 0
    }

    fun getNewsList(): ArrayList<NewsItem> {
        return newsList
    }

    companion object

}
