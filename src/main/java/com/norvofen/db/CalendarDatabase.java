/*
 * Creates the SQLite schema for calendars and their events, which CalendarContract's URIs and sort
 * columns refer to. SQLiteOpenHelper calls onCreate the first time the file is opened. A trigger
 * ties each event to its calendar through the calendar_id text value rather than the row _id, so
 * deleting a calendar row also removes its events.
 */
package com.norvofen.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CalendarDatabase extends SQLiteOpenHelper {

    private static final String TAG = CalendarDatabase.class.getName();

    private static final String DATABASE_NAME = "hamrocalendar.db";

    private static final int VER_2014_RELEASE_1 = 1;

    /**
     * Passed to SQLiteOpenHelper; raising it makes existing installs go through onUpgrade on their
     * next open.
     */
    private static final int CUR_DATABASE_VERSION = VER_2014_RELEASE_1;

    private final Context mContext;

    public static void deleteDatabase(Context context) {
        // Removes the whole database file, so the next CalendarDatabase to open it runs onCreate
        // again on an empty schema.
        context.deleteDatabase(DATABASE_NAME);
    }

    public CalendarDatabase(Context context) {
        super(context, DATABASE_NAME, null, CUR_DATABASE_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // ON CONFLICT REPLACE means inserting a row with an existing calendar_id replaces the old
        // row instead of failing; events use the same rule on event_id.
        db.execSQL("CREATE TABLE calendars ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "calendar_id TEXT NOT NULL,"
                + "calendar_desc TEXT NOT NULL,"
                + "calendar_color TEXT,"
                + "calendar_owner TEXT NOT NULL,"
                + "calendar_title TEXT NOT NULL,"
                + "UNIQUE (calendar_id) ON CONFLICT REPLACE)");

        db.execSQL("CREATE TABLE events ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "event_calendar_id TEXT NOT NULL,"
                + "event_id TEXT NOT NULL,"
                + "event_title TEXT NOT NULL,"
                + "event_desc TEXT,"
                + "event_start_time TEXT NOT NULL,"
                + "event_end_time TEXT NOT NULL,"
                + "event_all_day BOOLEAN,"
                + "event_repeat BOOLEAN,"
                + "event_multiday BOOLEAN,"
                + "event_repeat_dayofmonth INTEGER,"
                + "event_repeat_monthofyear INTEGER,"
                + " UNIQUE (event_id) ON CONFLICT REPLACE)");

        /** Trigger clear linked tables */
        db.execSQL("CREATE TRIGGER calendar_delete AFTER DELETE ON "
                + "calendars BEGIN DELETE FROM events"
                + "  WHERE events.event_calendar_id="
                + "old.calendar_id; END;");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (newVersion) {
        }
    }
}
