package com.norvofen.everestdb.db

import androidx.room.Entity

/**
 * One cached value of EverestCache; an expiryTimestamp of 0 or less never expires.
 */
@Entity(primaryKeys = ["group", "key"])
data class CacheItem(
    val group: String,
    val key: String,
    val value: String,
    val expiryTimestamp: Long,
    val lastAccessed: Long,
    val hitCount: Int
)
