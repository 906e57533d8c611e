/*
 * Defines the station table's columns, its create SQL and its version migrations, and exposes the
 * provider URI so generic DBTable code can reach it. Depending on the version pair, an upgrade
 * either alters rows in place or drops and rebuilds the table.
 */
package com.norvofen.library.db;

import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.norvofen.library.HamroApplicationBase;
import com.norvofen.library.provider.StationDataProvider;
import com.norvofen.library.sync.SyncManager;

public class StationTable extends DBTable {
	public static final String[] COLUMNS = new String[]{"_id","name", "key", "slogan", "frequency", "artWorkURL", "location","isLive","encodingDetail","streamingURL","artWorkURL_big","webURL","turnOn","turnOff","isFavorite","emailAddress","scheduleURL","address","isActive","lastModified","popularity"};
    /**
     * The type codes make _id the autoincrement key, key and lastModified INT, and every other
     * column text.
     */
    private static final String CREATE_TABLE_SQL = buildCreateTable("station", COLUMNS,new int[]{0,2,3,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,2,3,2});
	
	public static void onCreate(SQLiteDatabase db) {
		String operation = " Executing TableCreate Script- " + CREATE_TABLE_SQL;

		db.execSQL(CREATE_TABLE_SQL);
			
	}
	@Override
	public Uri getContentUri() {
		return StationDataProvider.CONTENT_URI;
	}
	
	public static void onUpgrade(SQLiteDatabase db, int oldVersion,int newVersion) {
        // This branch is checked first, so a jump such as 6 to 8 only adds the column and never
        // runs the deletion below.
        if(oldVersion < 7 && newVersion >= 7) {
            db.execSQL("ALTER TABLE " + "station" + "  ADD " + "isFavorite" + "  " + "text");
            db.execSQL(" UPDATE station SET " + "isFavorite" + " ='TRUE' WHERE KEY = 37  "); //station 37 is favorite by default
        } else if(oldVersion == 7 && newVersion == 8) {
            db.execSQL("DELETE FROM "+ "station" + " " + " WHERE " + "isFavorite" + " IS NULL OR " + "isFavorite" + "   = 'FALSE' ");
            // After the non-favourite rows are removed, the station last-updated time is reset to
            // 0 and then autoSync is started for station.
            SyncManager.getInstance().setAutoSyncLastUpdated("station".toLowerCase(), 0L);
            SyncManager.getInstance().autoSync(HamroApplicationBase.getInstance(), "station".toLowerCase());

        }
        else {
            // Other pairs, such as 7 to 9, lose every stored station, favourites included.
            db.execSQL(" DROP TABLE IF EXISTS " + "station" );
			onCreate(db);
		}
	}

    @Override
    public String[] getColumns() {
        return COLUMNS;
    }

    @Override
    public String getTableName() {
        return "station";
    }

    @Override
    public String getKeyColumn() {
        return "key";
    }
}
