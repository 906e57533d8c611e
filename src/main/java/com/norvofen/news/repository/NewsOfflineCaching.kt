/*
 * Stores news data in a key-value cache built from the application instance, either as raw bytes,
 * as Java-serialized objects or as protobuf news feeds. Feed pages are keyed by their source list
 * and pagination token. Each page saved with a non-empty token is recorded in a key list stored
 * under a fixed key, which is trimmed to five entries. Public methods synchronize on the
 * singleton, so the list's read-modify-write cannot interleave across threads.
 */
package com.norvofen.news.repository

import com.norvofen.MyApplication
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.news.proto.NewsFeed
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object NewsOfflineCaching {
    private const val TAG = "NewsOfflineCaching"

    @Synchronized
    fun saveToCacheByteArray(key: String, value: ByteArray) {
        // A new adaptor is built on every call; no adaptor instance is kept between calls.
        CacheBasedKeyValueAdaptor(MyApplication.getInstance()).putByteArray(key, value)
    }

    @Synchronized
    fun loadFromCacheByteArray(key: String): ByteArray? {
        return CacheBasedKeyValueAdaptor(MyApplication.getInstance()).getValueByteArray(key)
    }

    @Synchronized
    @Throws(IOException::class, ClassNotFoundException::class)
    fun <T> loadObjectFromCacheByteArray(key: String): T? {
        val byteArray = loadFromCacheByteArray(key)
        return deserialize(byteArray)
    }

    @Synchronized
    @Throws(IOException::class)
    fun saveObjectToCacheByteArray(key: String, obj: Any) {
        saveToCacheByteArray(key, serialize(obj))
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun <T> deserialize(data: ByteArray?): T? {
        if (data == null) {
            return null
        }
        val byteArrInputStream = ByteArrayInputStream(data)
        val objectInputStream = ObjectInputStream(byteArrInputStream)
        // The cast is unchecked, so a stored value of the wrong type surfaces as a
        // ClassCastException where the caller uses it.
        return objectInputStream.readObject() as T
    }

    @Throws(IOException::class)
    private fun serialize(obj: Any): ByteArray {
        val byteArrOutputStream = ByteArrayOutputStream()
        // ObjectOutputStream throws NotSerializableException if obj or anything it references is
        // not Serializable.
        ObjectOutputStream(byteArrOutputStream).writeObject(obj)
        return byteArrOutputStream.toByteArray()
    }

    private fun getNewsFeedKey(sources: List<String>?, paginationToken: String): String {
        val nonNullSources = sources ?: emptyList()
        val filteredSources = nonNullSources.filter { !it.isNullOrBlank() }

        // Blank entries are dropped and order is kept, so ["a", " ", "b"] with token "x" yields
        // "personal-news-feed_s=a&s=b&pt=x", and the same sources in another order map to a
        // different key.
        val sourcesStr = filteredSources.joinToString(separator = "&") { source -> "s=$source" }

        return "personal-news-feed_$sourcesStr&pt=$paginationToken"
    }

    @Synchronized
    @Throws(IOException::class, ClassNotFoundException::class)
    fun saveNewsFeedToCache(sources: List<String>, paginationToken: String, value: NewsFeed) {
        val key = getNewsFeedKey(sources, paginationToken)
        val data  = value.toByteArray()
        saveToCacheByteArray(key, data)
        // Pages with an empty token are never added to the key list, so this method never evicts
        // them.
        if (paginationToken.isNotEmpty()) {
            saveNewsFeedKeyToCache(key)
        }
    }

    @Synchronized
    fun loadNewsFeedFromCache(sources: List<String>, paginationToken: String): NewsFeed? {
        return loadFromCacheByteArray(getNewsFeedKey(sources, paginationToken))?.let { NewsFeed.parseFrom(it) }
    }

    @Synchronized
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun loadNewsFeedKeyFromCache(): List<String>? {
        // Returns null when nothing has been stored under the list key yet.
        return loadObjectFromCacheByteArray<List<String>>("personal-news-feed-keys")
    }

    // Tracks the most recent paginated feed keys; the oldest entry is evicted from the cache beyond five.
    @Synchronized
    @Throws(IOException::class, ClassNotFoundException::class)
    private fun saveNewsFeedKeyToCache(newsFeedKey: String) {
        val cachedKeys: List<String>? = loadNewsFeedKeyFromCache()
        val updatedKeys: MutableList<String> = mutableListOf()
        if (cachedKeys.isNullOrEmpty()) {
            updatedKeys.add(newsFeedKey)
        } else {
            updatedKeys.addAll(cachedKeys)
            if (updatedKeys.contains(newsFeedKey)) {
                // Re-saving a known key moves it to the end, making it newest; with k1..k5 stored,
                // saving k3 gives k1,k2,k4,k5,k3 and evicts nothing.
                updatedKeys.remove(newsFeedKey)
            }
            updatedKeys.add(newsFeedKey)
            // Each call adds at most one key, so removing one keeps the list at five or fewer;
            // saving k6 onto k1..k5 drops k1 and deletes its cached page.
            if (updatedKeys.size > 5) {
                val outdatedCacheKey = updatedKeys.removeAt(0)
                CacheBasedKeyValueAdaptor(MyApplication.getInstance()).deleteValue(outdatedCacheKey)
            }
        }
        saveObjectToCacheByteArray("personal-news-feed-keys", updatedKeys)
    }
}
