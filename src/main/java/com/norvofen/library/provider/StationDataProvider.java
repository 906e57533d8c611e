/*
 * Serves the "station" table of station.db through the ContentProvider calls, mapping every Uri
 * onto that one table regardless of its path, while DatabaseHelper leaves creating and migrating
 * the table to StationTable. Query ties its cursor to the caller's Uri, and insert, update and
 * delete notify that Uri, so a listener using the same Uri sees changes made through the provider.
 */
package com.norvofen.library.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.norvofen.library.db.StationTable;

/**
 * The radio stations: one "station" table (StationTable) behind CONTENT_URI. Selections and values
 * come from the callers and are passed on as they are.
 */
public class StationDataProvider extends ContentProvider {
    public static final String AUTHORITY = "com.norvofen.apps.station";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/station");

    private static final String DATABASE_NAME = "station.db";
    /**
     * StationTable.onUpgrade knows the moves to 7 (isFavorite added) and from 7 to 8 (only
     * favorites kept).
     */
    private static final int DATABASE_VERSION = 8;

    /**
     * Set in onCreate; the helper opens the database file lazily, so StationTable's schema
     * creation, or its upgrade to version 8, happens during the first call that needs the
     * database.
     */
    private SQLiteOpenHelper mHelper;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            StationTable.onCreate(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            StationTable.onUpgrade(db, oldVersion, newVersion);
        }
    }

    @Override
    public boolean onCreate() {
        mHelper = new DatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Group-by and having are always null; projection, selection and sort order go to SQLite
        // unchanged, and a null projection returns every column.
        Cursor cursor = mHelper.getReadableDatabase().query("station", projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd." + AUTHORITY + ".station";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The returned Uri is CONTENT_URI plus the new row id, or plus -1 when
        // SQLiteDatabase.insert fails.
        long id = mHelper.getWritableDatabase().insert("station", null, values);
        getContext().getContentResolver().notifyChange(uri, null);
        return Uri.withAppendedPath(CONTENT_URI, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = mHelper.getWritableDatabase().delete("station", selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Returns the number of rows changed; a null selection applies the values to every row.
        int count = mHelper.getWritableDatabase().update("station", values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }
}
