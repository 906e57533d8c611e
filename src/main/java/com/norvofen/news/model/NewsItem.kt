package com.norvofen.news.model

import java.io.Serializable

/**
 * One news article, as the news endpoints send it (JSON names are the property names).
 */
class NewsItem : Serializable {
    var id: Long = 0
    var title: String? = null
    var link: String? = null
    var source: String? = null
    var summary: String? = null
    var image_url: String? = null
    var widerIconImage: String? = null
    /** Time of the last update, in milliseconds since the epoch. */
    var lastUpdate: Long = 0
    var author: String? = null
    var kicker: String? = null
    var videoURL: String? = null
    var isDisplayedFullOnAndroid: Boolean = false
    var completeContent: String? = null
    var backgroundColor: String? = null
    var newsHeaderTitle: String? = null
    var trackingId: String? = null
    var similarNewsItems: List<NewsItem>? = null

    /**
     * The summary without surrounding white space, for the list rows.
     */
    val trimedSummary: String?
        get() = summary?.trim()
}
