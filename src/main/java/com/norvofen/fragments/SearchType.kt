package com.norvofen.fragments

/**
 * What a search from the news screens looks for.
 */
enum class SearchType {
    NEWS
}
