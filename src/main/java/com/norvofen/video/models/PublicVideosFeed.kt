package com.norvofen.video.models

import java.io.Serializable

/**
 * The video home feed: blocks of videos, each of one type, and the token of the page after it.
 */
data class PublicVideosFeed(var blocks: List<Block> = emptyList(), var nextPageToken: String? = null) : Serializable {
    data class Block(var type: Type? = null, var videoItems: List<VideoItem> = emptyList()) : Serializable {
        enum class Type {
            LATEST
        }
    }
}
