/*
 * Carries greenDAO table rows across a schema upgrade in two calls around the table recreation.
 * generateTempTables copies each DAO's table into a NAME_TEMP table. Once the new tables exist,
 * restoreData inserts back only the columns that the new DAO and the copy share, then drops the
 * copy. getInstance lazily makes one shared instance.
 */
package com.talvotra;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps a table's rows across a schema change: copy them aside, let the table be recreated, then
 * copy back the columns the new table still has.
 */
public class MigrationHelper {

    private static MigrationHelper instance;

    public static MigrationHelper getInstance() {
        if (instance == null) {
            instance = new MigrationHelper();
        }
        return instance;
    }

    @SafeVarargs
    public final void generateTempTables(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            // Drops any leftover copy so that CREATE TABLE ... AS SELECT does not fail on an
            // existing table.
            db.execSQL("DROP TABLE IF EXISTS '" + tableName + "_TEMP'");
            db.execSQL("CREATE TABLE '" + tableName + "_TEMP' AS SELECT * FROM '" + tableName + "'");
        }
    }

    @SafeVarargs
    public final void restoreData(SQLiteDatabase db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName + "_TEMP";
            // The column names come from the copy's query cursor, which reports them even when the
            // copy has no rows.
            List<String> oldColumns = getColumns(db, tempTableName);
            List<String> columns = new ArrayList<>();
            for (String column : daoConfig.allColumns) {
                // Example: old columns A, B, C and new DAO columns A, C, D give 'A','C'; D gets
                // its default and B's data is dropped.
                if (oldColumns.contains(column)) {
                    columns.add("'" + column + "'");
                }
            }
            // With no shared column the insert is skipped, but the copy is still dropped, so its
            // rows are lost.
            if (!columns.isEmpty()) {
                String columnList = TextUtils.join(",", columns);
                db.execSQL("INSERT INTO '" + tableName + "' (" + columnList + ") SELECT " + columnList
                        + " FROM '" + tempTableName + "'");
            }
            db.execSQL("DROP TABLE '" + tempTableName + "'");
        }
    }

    private static List<String> getColumns(SQLiteDatabase db, String tableName) {
        try (Cursor cursor = db.rawQuery("SELECT * FROM '" + tableName + "' LIMIT 1", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }
}
