package com.norvofen.video.models

import java.io.Serializable

/**
 * The video home feed: blocks of videos, each of one type.
 */
data class PublicVideosFeed(var blocks: List<Block> = emptyList()) : Serializable {
    data class Block(var type: Type? = null, var videoItems: List<VideoItem> = emptyList()) : Serializable {
        enum class Type {
            LATEST
        }
    }
}
