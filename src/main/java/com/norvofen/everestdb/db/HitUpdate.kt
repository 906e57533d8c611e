package com.norvofen.everestdb.db

/**
 * The columns of a CacheItem that a read updates.
 */
data class HitUpdate(
    val group: String,
    val key: String,
    val lastAccessed: Long,
    val hitCount: Int
)
