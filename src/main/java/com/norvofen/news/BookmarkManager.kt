/*
 * Reads, writes and deletes news bookmarks in the document store, one document per link, found by
 * hashing the link. isBookmarked and the item-based calls first answer false for a null or empty
 * link. The store work then goes through runInScope, which runs it on the IO dispatcher in the
 * caller's scope, waits for it and turns any exception into false.
 */
package com.norvofen.news

import com.norvofen.bookmark.Bookmark
import com.norvofen.bookmark.Md5Utils
import com.norvofen.everestdb.DocumentReference
import com.norvofen.everestdb.EverestDB
import com.norvofen.news.model.NewsItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.tasks.await

/**
 * The user's news bookmarks, in the bucket users/~/bookmark: one document a link, keyed by the
 * link's MD5. Each call runs in the caller's scope and answers false when the store fails.
 */
object BookmarkManager {
    private const val BUCKET = "users/~/bookmark"

    /**
     * The same link always gives the same MD5 key, so every call for a link addresses one
     * document.
     */
    private fun document(url: String): DocumentReference =
        EverestDB.getInstance().collection(BUCKET).document(Md5Utils.toMd5(url))

    /**
     * Uses async on Dispatchers.IO and then await, so the caller suspends until the block
     * finishes. An exception from the block is printed and becomes false.
     */
    private suspend fun runInScope(scope: CoroutineScope, block: suspend () -> Boolean): Boolean =
        scope.async(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }.await()

    suspend fun isBookmarked(link: String?, scope: CoroutineScope): Boolean {
        if (link.isNullOrEmpty()) return false
        // True only if a document is present under the link's key.
        return runInScope(scope) { document(link).get().await().exists() }
    }

    suspend fun saveNewsBookmark(item: NewsItem, scope: CoroutineScope): Boolean {
        val link = item.link
        if (link.isNullOrEmpty()) return false
        // The deep link embeds the raw link after news_standalone/. The timestamp is the save time
        // in milliseconds.
        val bookmark = Bookmark(
            link, item.title, item.summary, item.source, item.image_url,
            "norvofen://app/news_standalone/$link", System.currentTimeMillis()
        )
        return runInScope(scope) {
            document(link).set(bookmark).await()
            true
        }
    }

    suspend fun removeBookmark(item: NewsItem, scope: CoroutineScope): Boolean {
        val link = item.link
        if (link.isNullOrEmpty()) return false
        return remove(scope, link)
    }

    /**
     * Unlike the item-based form, this passes bookmark.url on to remove without checking whether
     * it is empty.
     */
    suspend fun removeBookmark(scope: CoroutineScope, bookmark: Bookmark): Boolean = remove(scope, bookmark.url)

    /**
     * Answers true only once the delete has completed.
     */
    private suspend fun remove(scope: CoroutineScope, url: String): Boolean = runInScope(scope) {
        document(url).delete().await()
        true
    }
}
