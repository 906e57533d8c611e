package com.norvofen.news.model

import com.norvofen.video.models.VideoItem

/**
 * One page of news as the news endpoints answer it, with the token of the next page and, on the
 * first page of a feed, the trending topics and videos.
 */
class CollectionResponseNewsItem {
    var items: List<NewsItem> = emptyList()
    var nextPageToken: String? = null
    var topicItems: List<Topic>? = null
    var videos: List<VideoItem>? = null
}
