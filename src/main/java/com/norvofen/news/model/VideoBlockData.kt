/*
 * Pairs a NewsBlockType with VideoItem entries taken from the video models package, an empty list
 * unless given, as one feed block.
 */
package com.norvofen.news.model

import com.norvofen.news.proto.NewsBlockType
import com.norvofen.video.models.VideoItem
import java.io.Serializable

data class VideoBlockData(
    override var type: NewsBlockType,
    var items: List<VideoItem> = emptyList()
) : BlockData(), Serializable
