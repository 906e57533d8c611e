/*
 * Opens calendar.db at version 4 and hands table creation and upgrades to a CalendarEventTable
 * built for the table name given at construction. SQLiteOpenHelper runs onCreate only when the
 * file is new, so only the first opening instance's table is created then.
 */
package com.norvofen.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CalendarEventDatabaseHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 4;
    private static final String DATABASE_NAME = "calendar.db";

    private final String mTableName;

    public CalendarEventDatabaseHelper(Context context, String tableName) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mTableName = tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        new CalendarEventTable(mTableName)
                .onCreate(database);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        new CalendarEventTable(mTableName)
                .onUpgrade(db, oldVersion, newVersion);
    }

}
