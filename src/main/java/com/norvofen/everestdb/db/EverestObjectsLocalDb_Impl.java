/*
 * Backs EverestObjectsLocalDb at runtime: it hands out one DAO instance of each kind per database,
 * clears both tables on request, registers both tables for change tracking, and builds the SQLite
 * open helper whose callback creates schema version 4, notifies registered callbacks, and checks
 * on open that the stored tables match the expected columns, keys and indexes. Room drives the
 * callback methods; this class never calls them itself.
 */
package com.norvofen.everestdb.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class EverestObjectsLocalDb_Impl extends EverestObjectsLocalDb {
    /**
     * volatile so a DAO published by one thread inside the lock is seen fully built by threads
     * reading it outside the lock.
     */
    private volatile EverestObjectRecordsDao everestObjectRecordsDao;

    private volatile BucketInfoDAO bucketInfoDao;

    @Override
    public void clearAllTables() {
        // Deletes rows, not tables, so the schema and room_master_table stay intact; the assert
        // rejects calls made on the main thread.
        super.assertNotMainThread();
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `EverestObjectRecord`");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `BucketInfoRecord`");
    }

    @Override
    public BucketInfoDAO getBucketInfoDao() {
        // Double-checked locking: the unlocked read is the fast path, and the second check inside
        // synchronized stops two threads that both saw null from building two DAOs.
        if (bucketInfoDao != null) {
            return bucketInfoDao;
        } else {
            synchronized(this) {
                if(bucketInfoDao == null) {
                    bucketInfoDao = new BucketInfoDAO_Impl(this);
                }
                return bucketInfoDao;
            }
        }
    }

    @Override
    public EverestObjectRecordsDao getEverestObjectRecordsDao() {
        if (everestObjectRecordsDao != null) {
            return everestObjectRecordsDao;
        } else {
            synchronized(this) {
                if(everestObjectRecordsDao == null) {
                    everestObjectRecordsDao = new EverestObjectRecordsDao_Impl(this);
                }
                return everestObjectRecordsDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both tables are tracked, with no shadow tables or views, so writes to either one can be
        // reported to observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EverestObjectRecord","BucketInfoRecord");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 4 must match the schema this callback creates; a stored database at a
        // lower version needs a migration path, such as migration3To4, to reach it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Key columns and the usn, modified and deleted columns are NOT NULL; the BLOB,
                // page token and properties columns accept NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `EverestObjectRecord` (`app_id` TEXT NOT NULL, `bucket` TEXT NOT NULL, `object_key` TEXT NOT NULL, `usn` INTEGER NOT NULL, `everst_object_info` BLOB, `modified` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `next_page_token` TEXT, `modifiedProperties` TEXT, PRIMARY KEY(`app_id`, `bucket`, `object_key`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EverestObjectRecord_modified` ON `EverestObjectRecord` (`modified`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_EverestObjectRecord_deleted` ON `EverestObjectRecord` (`deleted`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BucketInfoRecord` (`app_id` TEXT NOT NULL, `bucket` TEXT NOT NULL, `max_usn` INTEGER NOT NULL, `initalSyncComplete` INTEGER NOT NULL, PRIMARY KEY(`app_id`, `bucket`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // room_master_table keeps one row, id 42, holding the identity hash; the same hash
                // is the first string passed to RoomOpenHelper below, and the stored value is
                // compared with it when the file is opened.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9f207a6f3e73dbe3dc9e61c0807606c4')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops both tables, then tells each registered callback that a destructive
                // migration ran, so callbacks hear of it only after the data is gone.
                _db.execSQL("DROP TABLE IF EXISTS `EverestObjectRecord`");
                _db.execSQL("DROP TABLE IF EXISTS `BucketInfoRecord`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker set up before user callbacks
                // run, so code in onOpen callbacks can already query and observe tables.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsEverestObjectRecord = new HashMap<String, TableInfo.Column>(9);
                // Each Column gives name, SQL type, NOT NULL flag, position in the primary key (1
                // to 3 for app_id, bucket, object_key, 0 for other columns), no default value, and
                // where it was declared.
                _columnsEverestObjectRecord.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverestObjectRecord.put("bucket", new TableInfo.Column("bucket", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverestObjectRecord.put("object_key", new TableInfo.Column("object_key", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverestObjectRecord.put("usn", new TableInfo.Column("usn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverestObjectRecord.put("everst_object_info", new TableInfo.Column("everst_object_info", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverestObjectRecord.put("modified", new TableInfo.Column("modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverestObjectRecord.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Nullable TEXT with no default, the same shape the version 3 to 4 ALTER TABLE
                // adds, so a migrated database passes this check.
                _columnsEverestObjectRecord.put("next_page_token", new TableInfo.Column("next_page_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEverestObjectRecord.put("modifiedProperties", new TableInfo.Column("modifiedProperties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEverestObjectRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEverestObjectRecord = new HashSet<TableInfo.Index>(2);
                _indicesEverestObjectRecord.add(new TableInfo.Index("index_EverestObjectRecord_modified", false, Arrays.asList("modified")));
                _indicesEverestObjectRecord.add(new TableInfo.Index("index_EverestObjectRecord_deleted", false, Arrays.asList("deleted")));
                final TableInfo _infoEverestObjectRecord = new TableInfo("EverestObjectRecord", _columnsEverestObjectRecord, _foreignKeysEverestObjectRecord, _indicesEverestObjectRecord);
                // TableInfo.read inspects the table as it exists on disk; any difference in
                // columns, foreign keys or indexes fails validation with the expected and found
                // descriptions.
                final TableInfo _existingEverestObjectRecord = TableInfo.read(_db, "EverestObjectRecord");
                if (!_infoEverestObjectRecord.equals(_existingEverestObjectRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "EverestObjectRecord(com.norvofen.everestdb.db.EverestObjectRecord).\n"
                            + " Expected:\n" + _infoEverestObjectRecord + "\n"
                            + " Found:\n" + _existingEverestObjectRecord);
                }
                final HashMap<String, TableInfo.Column> _columnsBucketInfoRecord = new HashMap<String, TableInfo.Column>(4);
                // app_id and bucket take key positions 1 and 2, matching the composite primary key
                // of BucketInfoRecord.
                _columnsBucketInfoRecord.put("app_id", new TableInfo.Column("app_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBucketInfoRecord.put("bucket", new TableInfo.Column("bucket", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBucketInfoRecord.put("max_usn", new TableInfo.Column("max_usn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBucketInfoRecord.put("initalSyncComplete", new TableInfo.Column("initalSyncComplete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBucketInfoRecord = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBucketInfoRecord = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBucketInfoRecord = new TableInfo("BucketInfoRecord", _columnsBucketInfoRecord, _foreignKeysBucketInfoRecord, _indicesBucketInfoRecord);
                final TableInfo _existingBucketInfoRecord = TableInfo.read(_db, "BucketInfoRecord");
                if (!_infoBucketInfoRecord.equals(_existingBucketInfoRecord)) {
                    return new RoomOpenHelper.ValidationResult(false, "BucketInfoRecord(com.norvofen.everestdb.db.BucketInfoRecord).\n"
                            + " Expected:\n" + _infoBucketInfoRecord + "\n"
                            + " Found:\n" + _existingBucketInfoRecord);
                }
                // Reached only when both tables match; the first mismatch returns at once, so
                // BucketInfoRecord is not checked if EverestObjectRecord already failed.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "9f207a6f3e73dbe3dc9e61c0807606c4", "36f30231bc4906494e79cda1d5f20475");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(_openCallback).build();
        // The helper comes from the factory in the configuration and is named by
        // configuration.name; the callback above runs when that helper opens the file.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
