/*
 * Maps Country entities, each holding a code, a name and a dial code as text, to rows of the
 * COUNTRY table for greenDAO. Properties, createTable, bindValues and readEntity all list the four
 * columns in the same order. Bind positions are one above each ordinal, and reads use offset plus
 * ordinal. The long _id is the key and is copied into the entity after an insert.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.Country;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "COUNTRY".
*/
public class CountryDao extends AbstractDao<Country, Long> {

    public static final String TABLENAME = "COUNTRY";

    /**
     * Properties of entity Country.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the key; its ordinal must stay in step with the bind position 1 and read
         * offset 0 below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CountryCode = new Property(1, String.class, "countryCode", false, "COUNTRY_CODE");
        public final static Property CountryName = new Property(2, String.class, "countryName", false, "COUNTRY_NAME");
        /**
         * Dial code is kept as text, so any leading plus sign or zeros are stored exactly as
         * given.
         */
        public final static Property DialCode = new Property(3, String.class, "dialCode", false, "DIAL_CODE");
    };


    public CountryDao(DaoConfig config) {
        super(config);
    }
    
    public CountryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Passing true yields CREATE TABLE IF NOT EXISTS 'COUNTRY', so running it on a database
        // that already has the table does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, so a null id gets a new value on insert.
        db.execSQL("CREATE TABLE " + constraint + "'COUNTRY' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'COUNTRY_CODE' TEXT," + // 1: countryCode
                "'COUNTRY_NAME' TEXT," + // 2: countryName
                "'DIAL_CODE' TEXT );"); // 3: dialCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'COUNTRY'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Country entity) {
        // Clearing the reused statement makes every null field below end up as NULL rather than a
        // stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound so that SQLite picks the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String countryCode = entity.getCountryCode();
        if (countryCode != null) {
            stmt.bindString(2, countryCode);
        }
 
        String countryName = entity.getCountryName();
        if (countryName != null) {
            stmt.bindString(3, countryName);
        }
 
        String dialCode = entity.getDialCode();
        if (dialCode != null) {
            stmt.bindString(4, dialCode);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Country readEntity(Cursor cursor, int offset) {
        Country entity = new Country();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Country entity, int offset) {
        // Each column is read at offset plus its ordinal; a NULL column becomes a null field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCountryCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCountryName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDialCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Country entity, long rowId) {
        // Stores the rowid returned by the insert, for example 7, into the entity and returns it
        // as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Country entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }

}
