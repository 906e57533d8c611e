/*
 * Pairs a NewsBlockType with a list of NewsItem entries, empty unless given, as one serializable
 * feed block.
 */
package com.norvofen.news.model

import com.norvofen.news.proto.NewsBlockType
import java.io.Serializable

data class NewsBlockData(
    override var type: NewsBlockType,
    var items: List<NewsItem> = emptyList()
) : BlockData(), Serializable
