/*
 * Maps LocationMessage objects to rows of a three-column SQLite table keyed by a text message id,
 * on top of greenDAO's AbstractDao. The framework calls bindValues to fill insert and update
 * statements and the readEntity overloads to rebuild objects from cursor rows, while readKey,
 * getKey and updateKeyAfterInsert all resolve to that text id. Latitude and longitude travel as
 * text: they are written with String.valueOf and read back with Double.parseDouble, so a stored
 * NULL comes back as 0.0. Entities attached by the framework receive the session passed to the
 * two-argument constructor.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.LocationMessage;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "LOCATION_MESSAGE".
*/
public class LocationMessageDao extends AbstractDao<LocationMessage, String> {

    public static final String TABLENAME = "LOCATION_MESSAGE";

    /**
     * Properties of entity LocationMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals match cursor offsets and are one less than bind positions: MId is cursor offset
         * 0 and bind index 1.
         */
        public final static Property MId = new Property(0, String.class, "mid", true, "MID");
        public final static Property Latitude = new Property(1, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(2, String.class, "longitude", false, "LONGITUDE");

        private Properties() {}
    };

    /**
     * Stays null when the one-argument constructor is used; attachEntity then hands null to each
     * entity.
     */
    private DaoSession daoSession;


    public LocationMessageDao(DaoConfig config) {
        super(config);
    }
    
    public LocationMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'LOCATION_MESSAGE' (" + //
                "'MID' TEXT PRIMARY KEY NOT NULL," + // 0: mid
                "'LATITUDE' TEXT," + // 1: latitude
                "'LONGITUDE' TEXT );"); // 2: longitude
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'LOCATION_MESSAGE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, LocationMessage entity) {
        // Clearing first means a position skipped below, such as a null mid, is sent as NULL
        // rather than a value left from the previous row.
        stmt.clearBindings();
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(1, mid);
        }

        // A latitude of 12.5 is stored as the text "12.5"; both readEntity overloads parse it back
        // into a double.
        stmt.bindString(2, String.valueOf(entity.getLatitude()));

        stmt.bindString(3, String.valueOf(entity.getLongitude()));
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public LocationMessage readEntity(Cursor cursor, int offset) {
    	// A NULL coordinate is read as 0.0, so after loading a missing value and a real zero look
    	// the same; mid is read without a null check.
    	LocationMessage entity = new LocationMessage( //
    			 cursor.getString(offset + 0), // mid 
    			 cursor.isNull(offset + 1)? 0.0D :Double.parseDouble(cursor.getString(offset + 1)), // latitude
    			 cursor.isNull(offset + 2)? 0.0D :Double.parseDouble(cursor.getString(offset + 2)) // longitude
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LocationMessage entity, int offset) {
        entity.setMid((cursor.getString(offset + 0)));
        entity.setLatitude(cursor.isNull(offset + 1)? 0.0D :Double.parseDouble(cursor.getString(offset + 1)));
        entity.setLongitude(cursor.isNull(offset + 2)? 0.0D :Double.parseDouble(cursor.getString(offset + 2)));
     }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(LocationMessage entity, long rowId) {
        // The key is the entity's own text id, so the rowId SQLite assigns is ignored.
        return entity.getMid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(LocationMessage entity) {
        if(entity != null) {
            return entity.getMid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        return true;
    }

    /** @inheritdoc */
    @Override
    public void attachEntity(LocationMessage entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

}
