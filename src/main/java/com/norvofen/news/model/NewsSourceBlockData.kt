/*
 * Pairs a NewsBlockType with a list of NewsSource entries, empty unless given, as one serializable
 * feed block.
 */
package com.norvofen.news.model

import com.norvofen.news.proto.NewsBlockType
import java.io.Serializable

data class NewsSourceBlockData(
    override var type: NewsBlockType,
    var items: List<NewsSource> = emptyList()
) : BlockData(), Serializable
