package com.norvofen.news.ui

/**
 * Whether the news item on screen is bookmarked, or still being looked up.
 */
enum class BookmarkStatus {
    UNKNOWN,
    LOADING,
    BOOKMARKED,
    NOT_BOOKMARKED
}
