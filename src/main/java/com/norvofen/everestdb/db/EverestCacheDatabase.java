/*
 * Room database for the CacheItem table at schema version 1, exposing its DAO.
 */
package com.norvofen.everestdb.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {CacheItem.class}, version = 1, exportSchema = false)
public abstract class EverestCacheDatabase extends RoomDatabase {
    public abstract CacheItemDao getCacheItemDao();
}
