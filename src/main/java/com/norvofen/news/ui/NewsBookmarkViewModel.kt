/*
 * Checks, saves and removes the bookmark for one news item through BookmarkManager, and reports
 * the outcome through two LiveData fields that the UI observes. Each public call starts a
 * coroutine in viewModelScope and first asks whether the item's link is already bookmarked. It
 * then posts a status, and for save and remove also a message.
 */
package com.norvofen.news.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvofen.news.BookmarkManager
import com.norvofen.news.model.NewsItem
import kotlinx.coroutines.launch

class NewsBookmarkViewModel : ViewModel() {
    var status = MutableLiveData(BookmarkStatus.UNKNOWN)
    var errorMessage = MutableLiveData("")

    private suspend fun getIsBookmarked(newsItem: NewsItem): Boolean =
        BookmarkManager.isBookmarked(newsItem.link, viewModelScope)

    private fun isLoading(): Boolean {
        return status.value == BookmarkStatus.LOADING
    }

    private fun postBookmarked(bookmarked: Boolean) {
        // postValue can be called from the coroutine's thread; if several posts arrive before the
        // main thread runs, only the last value is delivered.
        status.postValue(
            if (bookmarked) BookmarkStatus.BOOKMARKED
            else BookmarkStatus.NOT_BOOKMARKED
        )
    }

    /**
     * The status follows the outcome, so a failed removal leaves the item shown as bookmarked. For
     * example, remove on an item with an empty link posts BOOKMARKED and "Something went wrong."
     */
    private fun postRemoving(removed: Boolean) {
        status.postValue(
            if (removed) BookmarkStatus.NOT_BOOKMARKED
            else BookmarkStatus.BOOKMARKED
        )
        val message = if (removed) {
            "News removed from your favorites"
        } else {
            "Something went wrong."
        }
        // The message is posted on success too, so observers of errorMessage also receive the
        // confirmation text.
        errorMessage.postValue(message)
    }

    private fun postSaving(saved: Boolean) {
        status.postValue(
            if (saved) BookmarkStatus.BOOKMARKED
            else BookmarkStatus.NOT_BOOKMARKED
        )
        val message = if (saved) {
            "News saved to your favorites"
        } else {
            "Something went wrong."
        }
        errorMessage.postValue(message)
    }

    fun isBookmarked(item: NewsItem) {
        viewModelScope.launch {
            val bookmarked = BookmarkManager.isBookmarked(item.link, viewModelScope)
            postBookmarked(bookmarked)
        }
    }

    fun remove(item: NewsItem) {
        if (item.link.isNullOrEmpty() || isLoading()) {
            postRemoving(false)
            return
        }
        viewModelScope.launch {
            if (!getIsBookmarked(item)) {
                // Not bookmarked, so there is nothing to remove
                postRemoving(false)
            } else {
                val removed = BookmarkManager.removeBookmark(item, viewModelScope)
                postRemoving(removed)
            }
        }
    }

    fun save(item: NewsItem) {
        viewModelScope.launch {
            // An item that is already bookmarked counts as saved, without calling saveNewsBookmark
            // again.
            if (getIsBookmarked(item)) {
                postSaving(true)
            } else {
                val saved = BookmarkManager.saveNewsBookmark(item, viewModelScope)
                postSaving(saved)
            }
        }
    }
}
