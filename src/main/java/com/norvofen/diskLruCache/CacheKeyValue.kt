/*
 * Holds one cached text value with its modification, access and expiry times.
 */
package com.norvofen.diskLruCache

data class CacheKeyValue(
    var key: String,
    val value: String,
    val lastModified: Long = 0,
    val lastAccessed: Long = 0,
    val expiryTimestamp: Long = 0
)
