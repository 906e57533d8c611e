/*
 * Stores and reads EverestObjectRecord rows through Room. Each write goes through write, which
 * wraps one adapter call in a transaction. Each read goes through query, which binds its string
 * arguments, maps every cursor row back to a record and releases its resources. The insert and
 * update adapters share bindRecord for the nine columns. The update and delete adapters share
 * bindKey for the three-column WHERE clause. The modifiedProperties map crosses to and from a JSON
 * string via EverestObjectRecordsTypeConverters.
 */
package com.norvofen.everestdb.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for EverestObjectRecord rows, in the form Room generates (EverestObjectsLocalDb_Impl
 * creates it); the queries are EverestObjectRecordsDao's.
 */
public final class EverestObjectRecordsDao_Impl implements EverestObjectRecordsDao {
    /**
     * Shared WHERE clause of the update and delete statements; its three placeholders are filled
     * by bindKey in app_id, bucket, object_key order.
     */
    private static final String KEY = "`app_id` = ? AND `bucket` = ? AND `object_key` = ?";
    private final RoomDatabase database;
    private final EntityInsertionAdapter<EverestObjectRecord> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<EverestObjectRecord> updateAdapter;
    private final EntityDeletionOrUpdateAdapter<EverestObjectRecord> deletionAdapter;

    public EverestObjectRecordsDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<EverestObjectRecord>(database) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes an insert whose conflict key already exists overwrite that row
                // instead of failing.
                return "INSERT OR REPLACE INTO `EverestObjectRecord` (`app_id`,`bucket`,`object_key`,`usn`,`everst_object_info`,`modified`,`deleted`,`next_page_token`,`modifiedProperties`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, EverestObjectRecord value) {
                bindRecord(stmt, value);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<EverestObjectRecord>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `EverestObjectRecord` SET `app_id` = ?,`bucket` = ?,`object_key` = ?,`usn` = ?,`everst_object_info` = ?,`modified` = ?,`deleted` = ?,`next_page_token` = ?,`modifiedProperties` = ? WHERE " + KEY;
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, EverestObjectRecord value) {
                bindRecord(stmt, value);
                // The SET list uses placeholders 1 to 9, so the WHERE key starts at 10 and fills
                // 10, 11 and 12.
                bindKey(stmt, 10, value);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EverestObjectRecord>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `EverestObjectRecord` WHERE " + KEY;
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, EverestObjectRecord value) {
                // The DELETE has only the WHERE placeholders, so the key starts at 1.
                bindKey(stmt, 1, value);
            }
        };
    }

    /**
     * A null string is bound as SQL NULL rather than passed to bindString.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Binds the three key columns at first, first + 1 and first + 2; with first = 10 that is
     * placeholders 10 to 12.
     */
    private static void bindKey(SupportSQLiteStatement stmt, int first, EverestObjectRecord value) {
        bindString(stmt, first, value.getAppId());
        bindString(stmt, first + 1, value.getBucket());
        bindString(stmt, first + 2, value.getObjectKey());
    }

    /**
     * Placeholder order must match the INSERT and UPDATE column lists, 1 to 9. A null object info
     * is bound as NULL; a non-null one is bound as a blob.
     */
    private static void bindRecord(SupportSQLiteStatement stmt, EverestObjectRecord value) {
        bindKey(stmt, 1, value);
        stmt.bindLong(4, value.getUsn());
        if (value.getEverstObjectInfo() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindBlob(5, value.getEverstObjectInfo());
        }
        stmt.bindLong(6, value.getModified());
        stmt.bindLong(7, value.getDeleted());
        bindString(stmt, 8, value.getNextPageToken());
        bindString(stmt, 9, EverestObjectRecordsTypeConverters.fromProperties(value.getModifiedProperties()));
    }

    /**
     * Exactly one write path is used: the insertion adapter when it is non-null, else the other
     * adapter. The handle count is ignored, so an update or delete that matches no row changes
     * nothing silently.
     */
    private void write(EntityInsertionAdapter<EverestObjectRecord> insertion, EntityDeletionOrUpdateAdapter<EverestObjectRecord> other, EverestObjectRecord record) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            if (insertion != null) {
                insertion.insert(record);
            } else {
                other.handle(record);
            }
            // Only marked successful after the write returns; if it throws, endTransaction in
            // finally rolls the transaction back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private List<EverestObjectRecord> query(String sql, String... args) {
        // The statement is sized by the argument count. Arguments bind to 1-based placeholders in
        // order, and a null argument binds as NULL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, args[i]);
            }
        }
        database.assertNotSuspendingTransaction();
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Columns are resolved by name, so getColumnIndexOrThrow throws if a selected column
            // is missing.
            final List<EverestObjectRecord> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                EverestObjectRecord record = new EverestObjectRecord();
                record.setAppId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "app_id")));
                record.setBucket(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "bucket")));
                record.setObjectKey(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "object_key")));
                record.setUsn(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "usn")));
                int info = CursorUtil.getColumnIndexOrThrow(cursor, "everst_object_info");
                record.setEverstObjectInfo(cursor.isNull(info) ? null : cursor.getBlob(info));
                // modified and deleted are read as int, though they are bound with bindLong on
                // write.
                record.setModified(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "modified")));
                record.setDeleted(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "deleted")));
                record.setNextPageToken(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "next_page_token")));
                // The stored JSON, or null, is turned back into the properties map.
                record.setModifiedProperties(EverestObjectRecordsTypeConverters.toProperties(
                        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "modifiedProperties"))));
                result.add(record);
            }
            return result;
        } finally {
            // Closing the cursor and releasing the pooled statement happen even when mapping a row
            // throws.
            cursor.close();
            statement.release();
        }
    }

    /**
     * Returns null for an empty result, else the first row in cursor order.
     */
    private static EverestObjectRecord first(List<EverestObjectRecord> records) {
        return records.isEmpty() ? null : records.get(0);
    }

    @Override
    public List<EverestObjectRecord> getRecords(String appId, String bucket) {
        // Returns every row whose modified column is 1, with no arguments bound.
        return query("SELECT * FROM everestobjectrecord WHERE modified =1");
    }

    @Override
    public List<EverestObjectRecord> listRecords(String appId, String bucket) {
        // Returns every row whose deleted column is 0, with no arguments bound.
        return query("Select * from everestobjectrecord WHERE DELETED = 0");
    }

    @Override
    public void insertRecord(EverestObjectRecord everestObjectRecord) {
        write(insertionAdapter, null, everestObjectRecord);
    }

    @Override
    public EverestObjectRecord getRecord(String app, String bucket, String objectKey) {
        // Looks up by app_id, bucket and object_key together; null when no row matches.
        return first(query("SELECT * FROM EverestObjectRecord where app_id = ? and bucket = ? and object_key = ?", app, bucket, objectKey));
    }

    @Override
    public EverestObjectRecord findRecord(String app, String bucket, String objectKey) {
        // Same key lookup as getRecord, with the query limited to one row.
        return first(query("SELECT * FROM EverestObjectRecord where app_id = ? and bucket = ? and object_key = ? limit 1", app, bucket, objectKey));
    }

    @Override
    public void updateRecord(EverestObjectRecord everestObjectRecord) {
        write(null, updateAdapter, everestObjectRecord);
    }

    @Override
    public void deleteRecord(EverestObjectRecord everestObjectRecord) {
        write(null, deletionAdapter, everestObjectRecord);
    }
}
