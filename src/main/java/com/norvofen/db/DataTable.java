/*
 * Carries rows for one named table together with a sync mode, each row a map from column name to
 * string value.
 */
package com.norvofen.db;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataTable {
    public static enum SYNC_MODE {
        RECREATE,
        INSERT,
        UPDATE;

    }

    private final String tableName;
    private final SYNC_MODE syncMode;
    private final List<Map<String, String>> rows = new ArrayList<Map<String, String>>();

    public DataTable(String tableName, SYNC_MODE syncMode) {
        super();
        this.tableName = tableName;
        this.syncMode = syncMode;
    }

    public void addRow(Map<String, String> column) {
        // Stores the caller's map itself, so later changes to that map show up in this table.
        this.rows.add(column);
    }

    public List<Map<String, String>> getAllRows() {
        // Returns the internal list, not a copy.
        return rows;
    }



    public SYNC_MODE getSyncMode() {
        return syncMode;
    }

    public String getTableName() {
        return tableName;
    }

}
