/*
 * Stores UserData records in a local SQLite table, "user_contents", with one row per key. The
 * three JSON objects are kept as JSON text and parsed back on read. saveUserData looks a row up by
 * key and then updates it or inserts a new one; each public method opens the writable database
 * itself and closes it in a finally block.
 */
package com.norvofen.user;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.google.gson.JsonObject;
import com.norvofen.library.db.DBTable;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.util.LogUtils;

public class UserDataDao extends SQLiteOpenHelper {
    /**
     * The _id column comes first; cursorToUserData reads every column by name, so the order
     * matters only to the insert bindings and to columnTypes.
     */
    private static final String[] columns = {"_id", "key", "server_value", "local_value", "patch_value", "user_id", "version"};
    /**
     * Holds one entry per element of columns, in the same order, and is passed to
     * buildCreateTable.
     */
    private static final int[] columnTypes = {0, 2, 2, 2, 2, 2, 2};
    private SQLiteDatabase database;

    public UserDataDao(Context context) {
        super(context, "user-data.db", null, 1);
        openDatabase();
    }

    /**
     * Called again at the start of every method, because each method closes the database when it
     * ends.
     */
    public void openDatabase() throws SQLException {
        database = getWritableDatabase();
    }

    public UserData insertUserData(UserData user) {
        // A record with no key is returned unchanged and nothing is written.
        if (user.getKey() == null) {
            return user;
        }
        try {
            openDatabase();
            SQLiteStatement insert = database.compileStatement(DBTable.buildInsertSql("user_contents", UserDataDao.columns));
            insert.bindString(1, user.getKey());
            insert.bindString(2, user.getServerValue().toString());
            insert.bindString(3, user.getLocalValue().toString());
            // When the patch has no entries it prints as "{}", and the local value's JSON is
            // stored in patch_value in its place; for example local {"7":1} with an empty patch
            // stores {"7":1} in both columns.
            String patchValue = user.getPatchValue().toString();
            if (patchValue == null || patchValue.isEmpty() || patchValue.equals("{}")) {
                patchValue = user.getLocalValue().toString();
            }
            insert.bindString(4, patchValue);
            // A null user id is stored as an empty string.
            insert.bindString(5, user.getUserId() == null ? "" : user.getUserId());
            insert.bindLong(6, user.getVersion());

            long rowId = insert.executeInsert();
            insert.close();
            // Returns the row as read back from the table; findById closes the database again,
            // which close() tolerates.
            return findById(rowId);
        } finally {
            close();
        }
    }

    public UserData saveUserData(UserData user) {
        try {

            // A null key is looked up as the text "null"; if nothing matches, insertUserData
            // returns the record unchanged without writing.
            UserData existingUser = findByKey(user.getKey());
            if (existingUser != null) {
                return updateUserData(user);
            } else {
                return insertUserData(user);
            }
        } finally {
            close();
        }
    }

    @Override
    public void close() {
        // Nested calls close the database more than once, so the isOpen check keeps the second
        // close from running on a closed handle.
        if (database.isOpen()) {
            database.close();
        }
    }

    public UserData findByKey(String key) {
        try {
            openDatabase();
            Cursor cursor = database.query("user_contents", UserDataDao.columns, "key = ?", new String[]{String.valueOf(key)}, null, null, null);
            // Returns null when no row has this key.
            cursor.moveToFirst();
            UserData user = cursorToUserData(cursor);
            cursor.close();
            return user;
        } finally {
            close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DBTable.buildCreateTable("user_contents", UserDataDao.columns, UserDataDao.columnTypes));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any change of the version passed to the constructor drops the table, so every stored row
        // is lost.
        db.execSQL("DROP TABLE IF EXISTS user_contents");
        onCreate(db);
    }

    public UserData updateUserData(UserData user) {
        try {
            openDatabase();
            ContentValues contentValue = new ContentValues();
            // Only the three JSON columns and the version are written; the user id keeps its
            // stored value, and a key with no row updates nothing and returns null.
            contentValue.put("local_value", user.getLocalValue().toString());
            contentValue.put("server_value", user.getServerValue().toString());
            contentValue.put("patch_value", user.getPatchValue().toString());
            contentValue.put("version", user.getVersion());
            String[] args = new String[]{user.getKey()};
            database.update("user_contents", contentValue, "key=?", args);
            return findByKey(user.getKey());
        } finally {
            close();
        }
    }


    public UserData findById(long id) {
        try {
            openDatabase();
            Cursor cursor = database.query("user_contents", UserDataDao.columns, "_id = " + id, null, null, null, null);
            cursor.moveToFirst();
            UserData user = cursorToUserData(cursor);
            cursor.close();
            return user;
        } finally {
            close();
        }
    }

    private UserData cursorToUserData(Cursor cursor) {
        UserData user = null;
        // Moves the cursor back to its first row, so only the first match is read; an empty cursor
        // yields null.
        if (cursor != null && cursor.moveToFirst() && cursor.getCount() > 0) {
            user = new UserData();
            user.removePatchValue(cursor.getLong(cursor.getColumnIndex("_id")));
            user.setKey(cursor.getString(cursor.getColumnIndex("key")));
            String serverValueStr = cursor.getString(cursor.getColumnIndex("server_value"));
            String localValueStr = cursor.getString(cursor.getColumnIndex("local_value"));
            String patchValueStr = cursor.getString(cursor.getColumnIndex("patch_value"));
            LogUtils.logDebug("UserDataDao", localValueStr);
            // A stored "{}" is not parsed and leaves the field null, so the getters supply an
            // empty object later.
            if (serverValueStr != null && !serverValueStr.equals("{}")) {
                user.setServerValue(GsonFactory.gson.fromJson(serverValueStr, JsonObject.class));
            }

            if (localValueStr != null && !localValueStr.equals("{}")) {
                LogUtils.logDebug("UserDataDao", "Local value assigned to user data");
                JsonObject localValue = GsonFactory.gson.fromJson(localValueStr, JsonObject.class);
                LogUtils.logDebug("UserDataDao", localValue.toString());
                user.setLocalValue(localValue);
            }

            if (patchValueStr != null && !patchValueStr.equals("{}")) {
                user.setPatchValue(GsonFactory.gson.fromJson(patchValueStr, JsonObject.class));
            }
            user.setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
            user.setVersion(cursor.getLong(cursor.getColumnIndex("version")));
        }

        return user;
    }
}
