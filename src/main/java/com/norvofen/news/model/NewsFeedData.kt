/*
 * Holds a feed's blocks, trending topics and timestamp, which default to empty lists and 0L.
 */
package com.norvofen.news.model

import java.io.Serializable

data class NewsFeedData(
    var blocks: List<BlockData> = emptyList(),
    var trendingTopics: List<Topic> = emptyList(),
    var timestamp: Long = 0L
) : Serializable
