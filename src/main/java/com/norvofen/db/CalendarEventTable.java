/*
 * Holds the column names and creation SQL for a calendar-event table whose name is chosen at
 * runtime, so the same layout can be created under several table names. onCreate substitutes the
 * name into a template script, and onUpgrade either adds columns in place or rebuilds the table.
 */
package com.norvofen.db;

import android.database.sqlite.SQLiteDatabase;

public class CalendarEventTable {
    // Database creation SQL statement

    private static final String TABLE_TEMPLATE = "___TABLE____";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_DATE_NEPALI = "date_nepali";
    public static final String COLUMN_DAYS_SINCE_REF = "days_from_ref";
    public static final String COLUMN_EVENT_DESC = "EVENT_DESC";
    public static final String COLUMN_EVENT_DESC_DEV_FIX = "EVENT_DESC_FIX";
    public static final String COLUMN_EVENT_DESC_EN = "EVENT_DESC_EN";
    public static final String COLUMN_EVENT_DETAIL_KEY = "EVENT_DETAIL_KEY";
    public static final String COLUMN_EVENT_DETAIL_EN_KEY = "EVENT_DETAIL_EN_KEY";
    public static final String COLUMN_IS_HOLIDAY = "holiday";

    public static final String COLUMN_YEAR = "YEAR";
    public static final String COLUMN_MONTH = "MONTH";
    public static final String COLUMN_DAY = "DAY";

    private static final String TABLE_CREATE_SCRIPT = " CREATE TABLE " +
            TABLE_TEMPLATE + " ( "
            + COLUMN_ID + " integer primary key autoincrement , "
            + COLUMN_DATE_NEPALI + " text not null, "
            + "   " + COLUMN_DAYS_SINCE_REF + " integer not null,"
            + " " + COLUMN_EVENT_DESC + " text not null ,"
            + " " + COLUMN_EVENT_DESC_DEV_FIX + " text not null,"
            + " " + COLUMN_EVENT_DESC_EN + " text ,"
            + " " + COLUMN_EVENT_DETAIL_KEY + " text ,"
            + " " + COLUMN_EVENT_DETAIL_EN_KEY + " text ,"
            + " " + COLUMN_IS_HOLIDAY + " integer not null,"
            + " " + COLUMN_YEAR + " integer not null,"
            + " " + COLUMN_MONTH + " integer not null,"
            + " " + COLUMN_DAY + " integer not null"
            + " " + " );";

    private final String mTableName;

    public CalendarEventTable(String tableName) {
        mTableName = tableName;
    }

    public String getTableName() {
        return mTableName;
    }

    public void onCreate(SQLiteDatabase database) {
        // replaceAll treats mTableName as a replacement pattern, so a name containing $ or a
        // backslash would not be inserted as written.
        String tableCreationScript = TABLE_CREATE_SCRIPT.replaceAll(TABLE_TEMPLATE, mTableName);
        database.execSQL(tableCreationScript);
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion,
                          int newVersion) {
        /**
         * Run this in case new version is 4 and old one is 3. Other version are handled by else script
         */
        if (newVersion == 4 && oldVersion == 3) {
            // Going from 3 to 4 keeps existing rows and appends the three nullable text columns;
            // ALTER TABLE places them after DAY, so code must read them by name, not by position.
            String columns[] = {
                    COLUMN_EVENT_DESC_EN,
                    COLUMN_EVENT_DETAIL_KEY,
                    COLUMN_EVENT_DETAIL_EN_KEY
            };
            for (String column : columns) {
                db.execSQL("ALTER TABLE " + mTableName + " "
                        + " ADD " + column + " "
                        + " text");
            }
        } else {
            // Any other pair, for example 2 to 4 or 3 to 5, drops the table and every row in it
            // before recreating the empty layout.
            db.execSQL(" DROP TABLE IF EXISTS " + getTableName());
            onCreate(db);
        }
    }
}
