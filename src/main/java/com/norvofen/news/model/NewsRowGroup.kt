package com.norvofen.news.model

import com.norvofen.video.models.VideoItem
import java.io.Serializable

/**
 * One row of the news list: news items laid out side by side, or the trending topics, or videos.
 */
class NewsRowGroup() : Serializable {
    enum class LayoutType {
        /** Items side by side in equal columns, small images. */
        COLUMNS,
        /** One item with its image across the row. */
        SINGLE_ITEM_LARGE_IMAGE,
        /** Three items: a large one and two small ones beside it. */
        ONE_N_TWO_IMAGE,
        /** An item with a call to action button (cta). */
        EXTRA_CONTENT_CTA
    }

    var layoutType: LayoutType = LayoutType.COLUMNS
    var news: List<NewsItem> = emptyList()
    var topics: List<Topic>? = null
    var videoItems: List<VideoItem>? = null
    var featuredContent: FeaturedContent? = null
    var cta: String? = null

    constructor(topics: List<Topic>) : this() {
        this.topics = topics
    }

    constructor(news: List<NewsItem>, layoutType: LayoutType) : this() {
        this.news = news
        this.layoutType = layoutType
    }
}
