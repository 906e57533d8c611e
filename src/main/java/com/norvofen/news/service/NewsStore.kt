package com.norvofen.news.service

import com.norvofen.entity.InstantNewsCheckDto
import com.norvofen.library.config.AppConfig
import com.norvofen.library.json.GsonFactory
import com.norvofen.news.model.CollectionResponseNewsItem
import com.norvofen.news.model.InstantNews
import com.norvofen.news.repository.NewsQuery
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Fetches news pages from the app server. Calls block: run them off the main thread.
 */
class NewsStore private constructor() {

    /**
     * The number of latest news items published in the last day; 0 when the server cannot be
     * reached.
     */
    fun getNewsCount(): Int {
        val since = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)
        return try {
            fetchNews(NewsQuery(), null).items?.count { it.lastUpdate >= since } ?: 0
        } catch (e: IOException) {
            0
        }
    }

    /**
     * Whether the app shows the news at the link itself, with the news when it does; null when the
     * server cannot be reached.
     */
    fun checkInstantNews(newsUrl: String): InstantNewsCheckDto? {
        return try {
            fetch(AppConfig.appServerBase + "news/instant-check?url=" + URLEncoder.encode(newsUrl, "UTF-8"),
                InstantNewsCheckDto::class.java)
        } catch (e: IOException) {
            null
        }
    }

    companion object {
        private val client = OkHttpClient()
        private val instance = NewsStore()

        /** The last first page fetched for each query. */
        private val firstPages = ConcurrentHashMap<NewsQuery, CollectionResponseNewsItem>()

        @JvmStatic
        fun getInstance(): NewsStore = instance

        /**
         * Fetches the page of the query that the cursor names, the first page when it is null.
         * Throws IOException when the server cannot be reached or answers with an error.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun fetchNews(newsQuery: NewsQuery, cursor: String?): CollectionResponseNewsItem {
            val result = fetch(newsQuery.buildUrl(cursor), CollectionResponseNewsItem::class.java)
            if (cursor == null) {
                firstPages[newsQuery] = result
            }
            return result
        }

        /**
         * The first page last fetched for the query, or null.
         */
        @JvmStatic
        fun fetchCachedNews(newsQuery: NewsQuery): CollectionResponseNewsItem? {
            return firstPages[newsQuery]
        }

        /**
         * The news similar to the news item with the id, with the smart actions offered with it.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getSimilarNews(newsId: String): CollectionResponseNewsItem {
            return fetch(AppConfig.appServerBase + "news/similar/" + newsId, CollectionResponseNewsItem::class.java)
        }

        /**
         * The full article of the news item with the id.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun getInstantNews(newsId: String): InstantNews {
            return fetch(AppConfig.appServerBase + "news/instant/" + newsId, InstantNews::class.java)
        }

        @Throws(IOException::class)
        private fun <T> fetch(url: String, type: Class<T>): T {
            val request = Request.Builder().url(url).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("News request failed: HTTP " + response.code)
                }
                return GsonFactory.gson.fromJson(response.body!!.string(), type)
                    ?: throw IOException("News request failed: empty answer")
            }
        }
    }
}
