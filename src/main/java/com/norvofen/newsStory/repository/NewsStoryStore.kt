package com.norvofen.newsStory.repository

import com.norvofen.library.config.AppConfig
import com.norvofen.library.json.GsonFactory
import com.norvofen.newsStory.model.NewsStory
import com.norvofen.newsStory.model.NewsStoryModel
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Fetches the news stories from the app server and keeps the last list fetched. Calls block: run
 * them off the main thread.
 */
object NewsStoryStore {
    private val client = OkHttpClient()

    @Volatile
    private var cachedList: List<NewsStory>? = null

    /** The last list fetched; fetched now when none was. Empty when the server cannot be reached. */
    val newsStoryListFromCache: List<NewsStory>
        get() = cachedList ?: try {
            fetchNewsStoryList()
        } catch (e: IOException) {
            emptyList()
        }

    @Throws(IOException::class)
    fun fetchNewsStoryList(): List<NewsStory> {
        val list = fetch(AppConfig.appServerBase + "news/story", NewsStoryModel::class.java).items ?: emptyList()
        cachedList = list
        return list
    }

    @Throws(IOException::class)
    fun fetchNewsStory(key: String): NewsStory {
        return fetch(AppConfig.appServerBase + "news/story/" + key, NewsStory::class.java)
    }

    @Throws(IOException::class)
    private fun <T> fetch(url: String, type: Class<T>): T {
        val request = Request.Builder().url(url).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("News story request failed: HTTP " + response.code)
            }
            return GsonFactory.gson.fromJson(response.body!!.string(), type)
                ?: throw IOException("News story request failed: empty answer")
        }
    }
}
