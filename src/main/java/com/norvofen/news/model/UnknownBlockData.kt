/*
 * A block that carries no items, only a type that defaults to UNKNOWN_BLOCK_TYPE when none is
 * passed.
 */
package com.norvofen.news.model

import com.norvofen.news.proto.NewsBlockType
import java.io.Serializable

data class UnknownBlockData(override var type: NewsBlockType = NewsBlockType.UNKNOWN_BLOCK_TYPE): BlockData(), Serializable
