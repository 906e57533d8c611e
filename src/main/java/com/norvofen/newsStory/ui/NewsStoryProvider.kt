/*
 * Builds the home-screen card for news stories from the cached story list and keeps only the types
 * marked as supported. It returns no card when none remain.
 */
package com.norvofen.newsStory.ui

import com.norvofen.newsStory.model.NewsStory
import com.norvofen.newsStory.repository.NewsStoryStore
import com.norvofen.now.InfoCard
import com.norvofen.now.InfoCardProviderBase

class NewsStoryProvider : InfoCardProviderBase() {
    override fun createInfoCard(): InfoCard? {
        val allNewsStoryList = NewsStoryStore.newsStoryListFromCache
        val newsStoryList = ArrayList<NewsStory>()
        allNewsStoryList.forEach {
            if (it.type.isSupportedNewsStory)
                newsStoryList.add(it)
        }
        if (newsStoryList.isNotEmpty()) {
            val newsStoryHomeCard = NewsStoryHomeCard(newsStoryList)
            // Fixed ordinal given to the card.
            newsStoryHomeCard.ordinal = 99799.0
            return newsStoryHomeCard
        }
        return null
    }

    override fun getName() = NAME
    /**
     * Fixed priority of 2 reported for this provider.
     */
    override fun getPriority() = 2

    companion object {
        const val NAME = "NewsStoryProvider"
    }
}
