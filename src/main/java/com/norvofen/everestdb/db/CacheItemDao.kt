/*
 * Room queries on CacheItem rows addressed by group and key: single lookups, replacing inserts,
 * hit-count updates and deletes by key, by group or by age.
 */
package com.norvofen.everestdb.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface CacheItemDao {
    /**
     * A missing row comes back as null.
     */
    @Query("SELECT * FROM CacheItem WHERE `group` = :group and `key` = :key")
    suspend fun getCacheItem(group: String, key: String): CacheItem?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cacheItem: CacheItem)

    /**
     * HitUpdate is applied as a partial update to the matching CacheItem row.
     */
    @Update(entity = CacheItem::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun updateHitCount(hitUpdate: HitUpdate)

    @Query("DELETE FROM CacheItem WHERE `group` = :group and `key`=:key")
    suspend fun remove(group: String, key: String)

    @Query("DELETE FROM CacheItem WHERE `group` = :group")
    suspend fun removeAll(group: String)

    /**
     * Deletes rather than selects: a row goes only when its expiry is positive, before currentTime
     * and its lastAccessed is before expiryThreshold.
     */
    @Query("DELETE FROM CacheItem WHERE `expiryTimestamp` > 0 AND `expiryTimestamp` < :currentTime AND `lastAccessed` < :expiryThreshold")
    suspend fun getExpiredItems(currentTime: Long, expiryThreshold: Long): Int?
}
