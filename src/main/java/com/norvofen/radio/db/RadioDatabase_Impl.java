/*
 * A Room database with one table, dbradio, whose rows are mapped from the Radio model.
 * createOpenHelper builds a RoomOpenHelper delegate for schema version 2, which creates, drops and
 * validates that table and forwards lifecycle events to registered callbacks. The resulting
 * callback goes to the configured SQLite helper factory. The invalidation tracker observes only
 * dbradio, clearAllTables empties it inside a transaction, and getRadioDao lazily builds one
 * shared DAO with double-checked locking.
 */
package com.norvofen.radio.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("ALL")
public final class RadioDatabase_Impl extends RadioDatabase {
  /**
   * Volatile so that a DAO assigned inside the lock is fully visible to threads reading it on the
   * unlocked fast path.
   */
  private volatile RadioDao _radioDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version this code expects. The two hash strings after the delegate are
    // checked against the identity stored in room_master_table to decide whether to create,
    // migrate or just validate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns and types must match the expected TableInfo in onValidateSchema, or opening
        // fails validation; only local_id is a key, and every column is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dbradio` (`local_id` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `name` TEXT, `address` TEXT, `icon` TEXT, `lat` REAL, `lon` REAL, `streamUrls` TEXT, `frequency` TEXT, `frequencyType` TEXT, `status` TEXT, `isFav` INTEGER, `facebook` TEXT, `website` TEXT, `twitter` TEXT, `phone` TEXT, `email` TEXT, `description` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one identity row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd121094e92e197b19b4b295a0a3eae82')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `dbradio`");
        // mCallbacks is null when no callbacks were registered, so each loop is guarded.
        if (RadioDatabase_Impl.this.mCallbacks != null) {
          int _size = RadioDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Callbacks are told after the drop, once the table is gone.
            RadioDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (RadioDatabase_Impl.this.mCallbacks != null) {
          int _size = RadioDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            // Runs only for a newly created database, after the tables exist.
            RadioDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is initialized on it, so user callbacks see a
        // database that is fully set up.
        RadioDatabase_Impl.this.mDatabase = _db;
        RadioDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (RadioDatabase_Impl.this.mCallbacks != null) {
          int _size = RadioDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            RadioDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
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
        // Column arguments are name, type, not-null flag, primary-key position (1 for the only key
        // column, 0 otherwise), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsDbradio = new HashMap<String, TableInfo.Column>(18);
        _columnsDbradio.put("local_id", new TableInfo.Column("local_id", "INTEGER", false, 1, null, 1));
        _columnsDbradio.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, 1));
        _columnsDbradio.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, 1));
        _columnsDbradio.put("lon", new TableInfo.Column("lon", "REAL", false, 0, null, 1));
        _columnsDbradio.put("streamUrls", new TableInfo.Column("streamUrls", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("frequency", new TableInfo.Column("frequency", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("frequencyType", new TableInfo.Column("frequencyType", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("isFav", new TableInfo.Column("isFav", "INTEGER", false, 0, null, 1));
        _columnsDbradio.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        _columnsDbradio.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbradio = new HashSet<TableInfo.ForeignKey>(0);
        // The expected table has no foreign keys and no indices.
        final HashSet<TableInfo.Index> _indicesDbradio = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbradio = new TableInfo("dbradio", _columnsDbradio, _foreignKeysDbradio, _indicesDbradio);
        // Reads the live table's columns, keys and indices from the open database.
        final TableInfo _existingDbradio = TableInfo.read(_db, "dbradio");
        // Any difference, such as a missing column or a changed type, fails validation with both
        // descriptions, and Room then refuses to open the database.
        if (! _infoDbradio.equals(_existingDbradio)) {
          return new RoomOpenHelper.ValidationResult(false, "dbradio(com.norvofen.radio.model.Radio).\n"
                  + " Expected:\n" + _infoDbradio + "\n"
                  + " Found:\n" + _existingDbradio);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d121094e92e197b19b4b295a0a3eae82", "d802da8ef8eab821c9b9803b8a9e23d3");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete SQLite helper comes from the configuration's factory; this method only supplies
    // the name and the callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so only writes to dbradio notify observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "dbradio");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the configuration allows main-thread queries, because the
    // delete blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dbradio`");
      // Without this call before endTransaction, the delete is rolled back, which is what happens
      // if execSQL throws.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public RadioDao getRadioDao() {
    // Once the DAO exists, callers return here without taking the lock.
    if (_radioDao != null) {
      return _radioDao;
    } else {
      synchronized(this) {
        // The second check inside the lock keeps two threads that both saw null from creating two
        // DAOs.
        if(_radioDao == null) {
          _radioDao = new RadioDao_Impl(this);
        }
        return _radioDao;
      }
    }
  }
}
