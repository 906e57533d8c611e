/*
 * Exposes one SQLite table through the ContentProvider calls: every Uri, whatever its path,
 * reaches the same "keyvalue" table in keyvalue.db, and DatabaseHelper hands the table's creation
 * and upgrades to KeyValueTable. Each write notifies observers of the Uri it was given, and query
 * registers that same Uri on its cursor, so a caller's cursors are told to reload when it queries
 * and writes with one Uri.
 */
package com.norvofen.library.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.norvofen.library.db.KeyValueTable;

/**
 * Key/value store of the synced data: one "keyvalue" table (KeyValueTable) behind CONTENT_URI.
 * Selections and values come from the callers and are passed on as they are.
 */
public class KeyValueContentProvider extends ContentProvider {
    public static final String AUTHORITY = "com.norvofen.apps.keyvalue";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/keyvalue");

    private static final String DATABASE_NAME = "keyvalue.db";
    /**
     * KeyValueTable.onUpgrade keeps the rows only on the move from 1 to 2.
     */
    private static final int DATABASE_VERSION = 2;

    /**
     * Set in onCreate; SQLiteOpenHelper opens or creates the file only at the first
     * getReadableDatabase or getWritableDatabase call, so KeyValueTable's onCreate or onUpgrade
     * runs on the first query or write, not when the provider starts.
     */
    private SQLiteOpenHelper mHelper;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            KeyValueTable.onCreate(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            KeyValueTable.onUpgrade(db, oldVersion, newVersion);
        }
    }

    @Override
    public boolean onCreate() {
        mHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = mHelper.getReadableDatabase().query("keyvalue", projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // The same directory MIME type is returned for every Uri, including the per-row Uris that
        // insert hands back.
        return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".keyvalue";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert gives the new row id, or -1 when the row could not be inserted, so
        // the returned Uri then ends in "-1".
        long id = mHelper.getWritableDatabase().insert("keyvalue", null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // A null selection makes SQLiteDatabase delete every row; the number of deleted rows is
        // returned.
        int count = mHelper.getWritableDatabase().delete("keyvalue", selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().update("keyvalue", values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
