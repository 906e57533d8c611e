/*
 * Supplies the pages of the personal news list as display components. loadFromCache and
 * loadInitial reset all state, then emit a date/time header, the favourite-sources row and
 * components built from a personal feed's blocks. Both end with the cursor "ALL-NEWS", and
 * loadAfter treats that as the first page of the paging query. Every item taken in is appended to
 * newsItems, which backs getNewsItems and findPosition, and its id to imagePositions, which
 * loadAfter uses to drop repeats. Paged items are laid out by buildPartDefinitions according to
 * whether they carry an image.
 */
package com.norvofen.news.ui

import android.graphics.Color
import android.text.TextUtils
import com.norvofen.news.model.MyFavouriteType
import com.norvofen.news.model.MyNewsCategory
import com.norvofen.news.model.MyNewsSource
import com.norvofen.news.model.NewsItem
import com.norvofen.news.model.PersonalNewsFeed
import com.norvofen.news.repository.NewsQuery
import com.norvofen.news.service.NewsStore
import com.norvofen.news.ui.instant.DateAndTimeComponent
import com.norvofen.news.ui.instant.MyNewsCategoryComponent
import com.norvofen.news.ui.instant.MyNewsListComponent
import com.norvofen.news.ui.instant.MyNewsSourceComponent
import com.norvofen.news.ui.instant.MyNewsTrendingComponent
import com.norvofen.news.ui.instant.NewsComponent
import com.norvofen.paging.PagedList
import com.norvofen.paging.PagingDataRepository

/**
 * newsQuery serves only loadInitial, newsQueryForPaging serves every loadAfter, and
 * sectionPosition is forwarded to each list and part component built here.
 */
class NewsPersonalDataRepository(private val newsQuery: NewsQuery,
                                 val newsQueryForPaging: NewsQuery,
                                 private var sources: List<MyNewsSource>,
                                 private var categories: List<MyNewsCategory>,
                                 private val sectionPosition: Int) : PagingDataRepository<NewsComponent<*>> {
    private var lastPageToken: String? = null
    private val newsItems = ArrayList<NewsItem?>()
    /**
     * Holds ids of items already added to the list; loadAfter skips any item whose id is present.
     */
    private var imagePositions = HashSet<Long>()
    private val components = ArrayList<NewsComponent<*>>()
    /**
     * With no cached feed the page holds just the two header components, and it still ends with
     * "ALL-NEWS" so the next load starts the paging query.
     */
    override fun loadFromCache(): PagedList<NewsComponent<*>> {
        components.clear()
        newsItems.clear()
        imagePositions.clear()
        lastPageToken = null
        components.add(DateAndTimeComponent())
        components.add(MyNewsSourceComponent(
                MyFavouriteType(0).title,
                ArrayList(sources)))
        val feed = NewsStore.getCachedPersonalNewsFeed()
        if (feed != null) {
            components.addAll(buildComponents(feed))
        }
        return PagedList(components, "ALL-NEWS")
    }

    /**
     * The feed is fetched before any state is cleared, so if getPersonalNewsFeed throws, the
     * previous components and ids are left as they were.
     */
    override fun loadInitial(): PagedList<NewsComponent<*>> {
        val personalNewsFeed = NewsStore.getPersonalNewsFeed(newsQuery)
        components.clear()
        newsItems.clear()
        imagePositions.clear()
        lastPageToken = null
        components.add(DateAndTimeComponent())
        components.add(MyNewsSourceComponent(
                MyFavouriteType(0).title,
                ArrayList(sources)))
        components.addAll(buildComponents(personalNewsFeed))
        return PagedList(components, "ALL-NEWS")
    }

    override fun loadAfter(cursor: String): PagedList<NewsComponent<*>> {
        var cursor: String? = cursor
        // "ALL-NEWS" from the first page becomes a null cursor, asking getNews for the first page
        // of the paging query.
        if ("ALL-NEWS" == cursor) {
            cursor = null
        }
        val collectionResponse = NewsStore.getNews(newsQueryForPaging,
                cursor)
        val tmp = ArrayList<NewsItem>()
        if (collectionResponse.items != null) {
            for (newsItem in collectionResponse.items) {
                // Example: the initial feed added ids 1 and 2, and this page returns 2 and 3, so
                // only item 3 is kept and shown.
                if (!imagePositions.contains(newsItem.id)) {
                    tmp.add(newsItem)
                    imagePositions.add(newsItem.id)
                    newsItems.add(newsItem)
                }
            }
        }
        val components = ArrayList<NewsComponent<*>>()
        // The "All News" title is added only on the first paging page, between the personal blocks
        // and the paged items.
        if (cursor == null) components.add(MyNewsTitlePartDefinition("All News", Color.parseColor("#f34235")))
        components.addAll(buildPartDefinitions(tmp, sectionPosition))
        lastPageToken = collectionResponse.nextPageToken
        return PagedList(components, lastPageToken)
    }

    fun getNewsItems(): List<NewsItem?> {
        return newsItems
    }

    /**
     * Returns 0 both for a null id and for an id not found, the same value as a match at the first
     * item. Indices follow newsItems, so initial feed items come first in block order, then paged
     * items.
     */
    fun findPosition(targetId: Long?): Int {
        if (targetId == null) {
            return 0
        }
        for (i in newsItems.indices) {
            if (targetId == newsItems[i]!!.id) {
                return i
            }
        }
        return 0
    }

    /**
     * Blocks other than NEWS or TRENDING, and blocks with no items, add nothing. A TRENDING block
     * is followed by the favourite-categories component.
     */
    private fun buildComponents(personalNewsFeed: PersonalNewsFeed): List<NewsComponent<*>> {
        val components = ArrayList<NewsComponent<*>>()
        for (block in personalNewsFeed.blocks) {
            if ("NEWS" != block.type && "TRENDING" != block.type) continue
            val newsItems = block.newsItemResponses
            if (newsItems.isNullOrEmpty()) continue
            if (block.type == "TRENDING") {
                components.add(MyNewsTrendingComponent(
                        block))
                components.add(MyNewsCategoryComponent(
                        MyFavouriteType(1).title,
                        ArrayList(categories)))
            } else if (block.type == "NEWS") {
                components.add(MyNewsListComponent(block,
                        sectionPosition))
            }
            for (newsItem in newsItems) {
                this.newsItems.add(newsItem)
            }
            // Re-adds every accumulated id after each block; the set ignores ids already present.
            for (newsItem in this.newsItems) {
                imagePositions.add(newsItem!!.id)
            }
        }
        return components
    }

    /**
     * The first item with an image becomes LARGE_IMAGE, and image-less items before it are held
     * and placed after it. Later image items are SMALL_IMAGE unless index has passed 5. index
     * counts every later item, including image-less ones. Example: [A no image, B, C, D no image,
     * E] gives B large, then A, C small, D, E small.
     */
    private fun buildPartDefinitions(newsFeedItems: List<NewsItem?>,
                                     sectionPosition: Int): List<NewsComponent<*>> {
        val components: MutableList<NewsComponent<*>> = ArrayList()
        var spacingItems: MutableList<NewsComponent<*>> = ArrayList()
        var largeImage = true
        var index = 0
        for (newsFeedItem in newsFeedItems) {
            if (largeImage) {
                if (TextUtils.isEmpty(newsFeedItem!!.image_url)) {
                    spacingItems.add(PersonalNewsPartDefinition(
                            PersonalNewsPartDefinition.LayoutType.NO_IMAGE,
                            newsFeedItem,
                            sectionPosition))
                } else {
                    components.add(PersonalNewsPartDefinition(
                            PersonalNewsPartDefinition.LayoutType.LARGE_IMAGE,
                            newsFeedItem,
                            sectionPosition))
                    largeImage = false
                }
            } else {
                // Image-less items held back are emitted before the current item, keeping their
                // order relative to it.
                if (spacingItems.size > 0) {
                    components.addAll(spacingItems)
                    spacingItems = ArrayList()
                }
                if (TextUtils.isEmpty(newsFeedItem!!.image_url)) {
                    spacingItems.add(PersonalNewsPartDefinition(
                            PersonalNewsPartDefinition.LayoutType.NO_IMAGE,
                            newsFeedItem,
                            sectionPosition))
                } else {
                    // When index reaches 6, the next image item is LARGE_IMAGE and the count
                    // restarts at 0. If that position has no image, index keeps rising until an
                    // image item comes.
                    if (index > 5) {
                        components.add(PersonalNewsPartDefinition(
                                PersonalNewsPartDefinition.LayoutType.LARGE_IMAGE,
                                newsFeedItem,
                                sectionPosition))
                        index = 0
                    } else {
                        components.add(PersonalNewsPartDefinition(
                                PersonalNewsPartDefinition.LayoutType.SMALL_IMAGE,
                                newsFeedItem,
                                sectionPosition))
                    }
                }
                index++
            }
        }
        // Items still held at the end are appended. If no item has an image, every item comes out
        // NO_IMAGE in input order.
        if (spacingItems.size > 0) {
            components.addAll(spacingItems)
        }
        return components
    }
}
