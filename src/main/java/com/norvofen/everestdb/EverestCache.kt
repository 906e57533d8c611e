package com.norvofen.everestdb

import androidx.room.Room
import com.norvofen.everestdb.db.CacheItem
import com.norvofen.everestdb.db.CacheItemDao
import com.norvofen.everestdb.db.EverestCacheDatabase
import com.norvofen.everestdb.db.HitUpdate
import java.util.concurrent.TimeUnit

/**
 * Strings kept on the device by group and key, each for a time (0 keeps it until removed).
 */
class EverestCache private constructor(private val dao: CacheItemDao) {

    suspend fun add(group: String, key: String, value: String, duration: Long, unit: TimeUnit) {
        val now = System.currentTimeMillis()
        val expiry = if (duration > 0) now + unit.toMillis(duration) else 0L
        dao.insert(CacheItem(group, key, value, expiry, now, 0))
    }

    /**
     * The value kept under the key, or null when there is none or it has expired.
     */
    suspend fun getString(group: String, key: String): String? {
        val item = dao.getCacheItem(group, key)
        val now = System.currentTimeMillis()
        if (item == null || item.expiryTimestamp in 1 until now) {
            return null
        }
        dao.updateHitCount(HitUpdate(group, key, now, item.hitCount + 1))
        return item.value
    }

    suspend fun remove(group: String, key: String) {
        dao.remove(group, key)
    }

    companion object {
        @Volatile
        private var instance: EverestCache? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): EverestCache {
            return instance ?: EverestCache(
                Room.databaseBuilder(EverestDB.getInstance().context, EverestCacheDatabase::class.java, "everest_cache.db")
                    .fallbackToDestructiveMigration()
                    .build()
                    .getCacheItemDao()
            ).also { instance = it }
        }
    }
}
