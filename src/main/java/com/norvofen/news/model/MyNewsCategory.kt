package com.norvofen.news.model

/**
 * A news category the user follows: its key (name) and the name shown.
 */
data class MyNewsCategory(
    var name: String? = null,
    var displayName: String? = null
)
