/*
 * Pairs a NewsBlockType with a list of Topic entries, empty unless given, as one serializable feed
 * block.
 */
package com.norvofen.news.model

import com.norvofen.news.proto.NewsBlockType
import java.io.Serializable

data class TopicBlockData(
    override var type: NewsBlockType,
    var items: List<Topic> = emptyList()
) : BlockData(), Serializable
