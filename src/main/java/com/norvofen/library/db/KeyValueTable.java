/*
 * Defines the keyvalue table: its column list, the SQL that creates it with an index on key, and
 * the migration run on version upgrades. The content URI ties the table to its provider so generic
 * DBTable code can reach its rows through a resolver.
 */
package com.norvofen.library.db;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.util.LogUtils;

public class KeyValueTable extends DBTable {
	public static final String COLUMNS[] = new String[]{"_id","key","value","lastUpdated","lastSynced","lastError"};
	/**
	 * The type codes make _id the autoincrement key, key and value text, and the three timestamp
	 * columns BIGINT.
	 */
	private static final String CREATE_TABLE_SQL = buildCreateTable("keyvalue",COLUMNS,new int[]{0,2,2,4,4,4});
	
	public static void onCreate(SQLiteDatabase db) {
		LogUtils.logDebug("Database.KeyValue", " Executing TableCreate Script- " + CREATE_TABLE_SQL);
        db.execSQL(CREATE_TABLE_SQL);

        // IF NOT EXISTS lets the same index statement also run from onUpgrade without failing when
        // the index is already there.
        String indexSQL = "CREATE INDEX  IF NOT EXISTS  " + "keyvalue" +
                "_" + "key" + " ON " + "keyvalue" + " ( " + "key" + " ) ";
        LogUtils.logDebug("Database.KeyValue", " Executing CreateIndex Script- " + indexSQL);
        db.execSQL(indexSQL);
    }

	@Override
	public Uri getContentUri() {
		return KeyValueContentProvider.CONTENT_URI;
	}

	public static void onUpgrade(SQLiteDatabase db,int oldVersion,int newVersion){

        // Only the exact step from 1 to 2 keeps rows; it adds the two BIGINT columns that a
        // version 2 create would have made.
        if (oldVersion == 1 && newVersion == 2) {
            LogUtils.logDebug("Database.KeyValue", " Updating KeyValue table ");
            String lastSyncedEntry = "ALTER TABLE " + "keyvalue" + "  ADD " + "lastSynced" + "  " + sqlType(4);
            String lastErrorEntry = "ALTER TABLE " + "keyvalue" + "  ADD " + "lastError" + "  " + sqlType(4);

            LogUtils.logDebug("Database.KeyValue", " Executing: " + lastSyncedEntry);
            db.execSQL(lastSyncedEntry);

            LogUtils.logDebug("Database.KeyValue", " Executing: " + lastErrorEntry);
            db.execSQL(lastErrorEntry);

            String indexSQL = "CREATE INDEX  IF NOT EXISTS  " + "keyvalue" + "_" + "key" + " ON " + "keyvalue" + " ( " + "key" + " ) ";
            LogUtils.logDebug("Database.KeyValue", " Executing (Index): " + indexSQL);
            db.execSQL(indexSQL);

            LogUtils.logDebug("Database.KeyValue", " KV table update complete.");
        }
        else {
            // Any other version pair, such as 1 to 3, drops the table with all stored values and
            // rebuilds it empty.
            db.execSQL(" DROP TABLE IF EXISTS " + "keyvalue");
            onCreate(db);
        }
    }


    @Override
    public String[] getColumns() {
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return "keyvalue";
    }

    @Override
    public String getKeyColumn() {
        return "key";
    }
}
