package com.norvofen.library.util

/**
 * Where the news language selector was opened from.
 */
enum class NewsLanguageLocation {
    NEWS_LIST
}
