package com.norvofen.news.service

import com.norvofen.library.json.GsonFactory
import com.norvofen.news.model.CollectionResponseNewsItem
import com.norvofen.news.repository.NewsQuery
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Fetches news pages from the app server. Calls block: run them off the main thread.
 */
class NewsStore private constructor() {
    companion object {
        private val client = OkHttpClient()

        /** The last first page fetched for each query. */
        private val firstPages = ConcurrentHashMap<NewsQuery, CollectionResponseNewsItem>()

        /**
         * Fetches the page of the query that the cursor names, the first page when it is null.
         * Throws IOException when the server cannot be reached or answers with an error.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun fetchNews(newsQuery: NewsQuery, cursor: String?): CollectionResponseNewsItem {
            val request = Request.Builder().url(newsQuery.buildUrl(cursor)).build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    throw IOException("News request failed: HTTP " + response.code)
                }
                val result = GsonFactory.gson.fromJson(response.body!!.string(), CollectionResponseNewsItem::class.java)
                    ?: throw IOException("News request failed: empty answer")
                if (cursor == null) {
                    firstPages[newsQuery] = result
                }
                return result
            }
        }

        /**
         * The first page last fetched for the query, or null.
         */
        @JvmStatic
        fun fetchCachedNews(newsQuery: NewsQuery): CollectionResponseNewsItem? {
            return firstPages[newsQuery]
        }
    }
}
