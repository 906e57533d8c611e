package com.norvofen.news.model

/**
 * A news source the user follows, as stored in the user's news personalization.
 */
data class MyNewsSource(
    var displayName: String? = null,
    var squareIconURL: String? = null,
    var source: String? = null
) {
    /** The source's key in news queries. */
    val name: String
        get() = source ?: ""
}
