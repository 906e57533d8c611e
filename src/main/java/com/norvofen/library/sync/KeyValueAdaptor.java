/*
 * Reads and writes rows of a key/value table through the ContentResolver at
 * KeyValueContentProvider.CONTENT_URI, where each row holds a value plus lastUpdated, lastSynced
 * and lastError timestamps. The getters query by key and build a KeyValue, a plain string or
 * key/timestamp pairs. The writers fill ContentValues and pass them to one of two private helpers:
 * one only updates, and the other inserts when the update touched no rows. Only put goes through
 * the inserting helper, so updateSyncError and updateSyncTime change a key only after put has
 * stored it once.
 */
package com.norvofen.library.sync;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyValueAdaptor {
    private static final String TAG = "KeyValueAdaptor";
    /**
     * Taken once from the given Context; every query and write in this class goes through it.
     */
    private ContentResolver mContentResolver;

    public KeyValueAdaptor(Context context) {
        mContentResolver = context.getContentResolver();
    }

    /**
     * @return the placeholder string for use in an IN clause
     */
    private String makePlaceholders(int count) {
        // Count must be at least one, so getLastUpdated throws a RuntimeException for an empty
        // keys array. For count 3 the builder is sized 3*2-1 = 5 and the result is "?,?,?".
        if (count < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder stringBuilder = new StringBuilder(count * 2 - 1);
            stringBuilder.append('?');

            for (int i = 1; i < count; i++) {
                stringBuilder.append(",?");
            }

            return stringBuilder.toString();
        }
    }

    /**
     * Matches rows where columnName equals columnVal, passing the value as a bound argument; if no
     * row matches, nothing is written and only a debug line is logged.
     */
    private void update(Uri uri, String columnName, String columnVal, ContentValues values) {
        String where = columnName + " = ?";
        String[] args = {columnVal};
        int nrows = mContentResolver.update(uri, values, where, args);
        if (nrows > 0) {
            LogUtils.logDebug(TAG, " Updated data for : " + columnName + " : " + columnVal);
        } else {
            LogUtils.logDebug(TAG, " Didn't find data to update : " + columnName + " : " + columnVal);
        }
    }

    /**
     * Tries an update first and inserts only when zero rows changed, so a repeat put for the same
     * key rewrites the existing row. The insert relies on values already carrying the key column,
     * as put supplies it.
     */
    private void updateOrInsert(Uri uri, String columnName, String columnVal, ContentValues values) {
        String where = columnName + " = ?";
        String[] args = {columnVal};
        int nrows = mContentResolver.update(uri, values, where, args);
        if (nrows > 0) {
            LogUtils.logDebug(TAG, " Updated data for : " + columnName + " : " + columnVal);
        } else {
            LogUtils.logDebug(TAG, " Inserting data for : " + columnName + " : " + columnVal);
            mContentResolver.insert(uri, values);
        }
    }

    public KeyValue get(String key) {
        // Column indices 0 to 3 below follow the order of this array, so the array and the
        // getString/getLong calls must change together. The method returns null when there is no
        // cursor or no matching row, and only the first matching row is read.
        String[] projection = new String[]{
                "value", // 0
                "lastUpdated", // 1
                "lastSynced",
                "lastError"
        };
        String where = "key = ?";
        String[] args = new String[]{key};
        Cursor cursor = mContentResolver.query(KeyValueContentProvider.CONTENT_URI, projection, where, args, null);

        KeyValue KeyValue = null;
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                String value = cursor.getString(0);
                long lastUpdated = cursor.getLong(1);
                KeyValue = new KeyValue();
                KeyValue.setKey(key);
                KeyValue.setLastUpdated(lastUpdated);
                KeyValue.setValue(value);
                KeyValue.setLastSynced(cursor.getLong(2));
                KeyValue.setLastError(cursor.getLong(3));
            }
            cursor.close();
        }
        return KeyValue;
    }

    /**
     * Reads key and lastUpdated from the provider into a map, then emits one pair per requested
     * key in the caller's order. A key with no stored row gets a null Long. For keys {a, b} with
     * only a stored at 1000, the result is (a, 1000), (b, null).
     */
    public List<Utility.Pair<String, Long>> getLastUpdated(String[] keys) {
        List<Utility.Pair<String, Long>> pairs = new ArrayList<>(keys.length);
        String where = "WHERE key IN (" + makePlaceholders(keys.length) + " )";
        LogUtils.logDebug("KEY_VALUE", "WHERE CONDITION= " + null);
        Cursor cursor = mContentResolver.query(KeyValueContentProvider.CONTENT_URI, new String[]{"key", "lastUpdated"}, null, null, null);
        Map<String, Long> keyMap = new HashMap<>();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                keyMap.put(cursor.getString(0), cursor.getLong(1));
            }
            cursor.close();
        }
        for (String key : keys) {
            Long lastUpdated = keyMap.get(key);
            Utility.Pair<String, Long> pair = new Utility.Pair<>(key, lastUpdated);
            pairs.add(pair);
        }
        return pairs;
    }

    /**
     * Same lookup as get but projects only value; the result is null when there is no cursor or no
     * row for the key.
     */
    public String getValue(String key) {
        String[] projection = new String[]{
                "value", // 0
        };
        String where = "key = ?";
        String[] args = new String[]{key};
        Cursor cursor = mContentResolver.query(KeyValueContentProvider.CONTENT_URI, projection, where, args, null);
        String value = null;
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                value = cursor.getString(0);
            }
            cursor.close();
        }
        return value;
    }

    /**
     * Stores the value with the caller's lastUpdated and stamps lastSynced with the current time,
     * inserting a row if the key is new.
     */
    public void put(String key, String value, long lastUpdated) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("key", key);
        contentValues.put("value", value);
        contentValues.put("lastUpdated", lastUpdated);
        contentValues.put("lastSynced", System.currentTimeMillis());
        contentValues.put("lastError", 0);//reset error;
        updateOrInsert(KeyValueContentProvider.CONTENT_URI, "key", key, contentValues);
    }

    /**
     * Only stamps lastError. It uses update rather than updateOrInsert, so for a key that was
     * never stored no row is created and the call just logs.
     */
    public void updateSyncError(String key, long timestamp) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("key", key);
        contentValues.put("lastError", timestamp);//timestamp of when error occured.
        update(KeyValueContentProvider.CONTENT_URI, "key", key, contentValues);
    }

    /**
     * Marks a key as synced at the given time and clears any earlier error, leaving value and
     * lastUpdated untouched; like updateSyncError, it never creates a row.
     */
    public void updateSyncTime(String key, long timestamp) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("key", key);
        contentValues.put("lastSynced", timestamp);
        contentValues.put("lastError", 0);//reset error;
        update(KeyValueContentProvider.CONTENT_URI, "key", key, contentValues);
    }

    /**
     * Uses the current time as lastUpdated. That stored timestamp is what the update service later
     * sends for this key when it builds its request URL.
     */
    public void put(String key, String value) {
        long lastUpdated = System.currentTimeMillis();
        put(key, value, lastUpdated);
    }
}
