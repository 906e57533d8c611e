/*
 * Carries out BucketInfoDAO against SQLite through Room: a write binds a record's four fields into
 * one INSERT OR REPLACE statement inside a transaction, and a read binds the app id and bucket
 * into a pooled query and maps at most one cursor row into a new record. Both run synchronously on
 * the calling thread.
 */
package com.norvofen.everestdb.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BucketInfoDAO_Impl implements BucketInfoDAO {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<BucketInfoRecord> insertionAdapter;

    public BucketInfoDAO_Impl(RoomDatabase database) {
        this.database = database;
        // The adapter supplies the SQL and binds each record; a conflict on the (app_id, bucket)
        // key replaces the stored row.
        this.insertionAdapter = new EntityInsertionAdapter<BucketInfoRecord>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `BucketInfoRecord` (`app_id`,`bucket`,`max_usn`,`initalSyncComplete`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, BucketInfoRecord value) {
                if (value.getAppId() == null) {
                    // Both key columns are NOT NULL with no default, so a null key makes SQLite
                    // abort the insert.
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAppId());
                }
                if (value.getBucket() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBucket());
                }
                stmt.bindLong(3, value.getMaxUsn());
                // Example: a record for app a1, bucket b1 with maxUsn 57 and flag 1 binds (a1, b1,
                // 57, 1).
                stmt.bindLong(4, value.getInitalSyncComplete());
            }
        };
    }

    @Override
    public void upsertRecord(BucketInfoRecord bucketInfoRecord) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(bucketInfoRecord);
            // Marking success before endTransaction commits the insert; if insert throws, this is
            // skipped and endTransaction rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public BucketInfoRecord getRecord(String app, String bucket) {
        final String sql = "SELECT * FROM BucketInfoRecord WHERE app_id = ? and bucket = ?";
        // Acquires a pooled statement with two argument slots; the release in the finally block
        // returns it to the pool.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 2);
        if (app == null) {
            // A null argument binds NULL, and app_id = NULL never matches in SQL, so the method
            // then returns null.
            statement.bindNull(1);
        } else {
            statement.bindString(1, app);
        }
        if (bucket == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, bucket);
        }
        database.assertNotSuspendingTransaction();
        BucketInfoRecord _result = null;
        Cursor _cursor = DBUtil.query(database, statement, false, null);
        try {
            // Column indexes are resolved before any row is read, so a missing column throws even
            // when no row matches.
            final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
            final int _cursorIndexOfBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket");
            final int _cursorIndexOfMaxUsn = CursorUtil.getColumnIndexOrThrow(_cursor, "max_usn");
            final int _cursorIndexOfInitalSyncComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "initalSyncComplete");
            // Only the first row is read, and the primary key allows at most one; with no row,
            // _result stays null.
            if (_cursor.moveToFirst()) {
                _result = new BucketInfoRecord();
                _result.setAppId(_cursor.getString(_cursorIndexOfAppId));
                _result.setBucket(_cursor.getString(_cursorIndexOfBucket));
                _result.setMaxUsn(_cursor.getLong(_cursorIndexOfMaxUsn));
                _result.setInitalSyncComplete(_cursor.getInt(_cursorIndexOfInitalSyncComplete));
            }
        } finally {
            _cursor.close();
            statement.release();
        }
        return _result;
    }
}
