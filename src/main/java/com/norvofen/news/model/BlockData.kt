package com.norvofen.news.model

import com.norvofen.news.proto.NewsBlockType
import java.io.Serializable

/**
 * One block of the news feed; the subclasses carry the block's items.
 */
abstract class BlockData : Serializable {
    abstract var type: NewsBlockType
}
