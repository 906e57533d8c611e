/*
 * Maps OfflineReceipt entities to rows of the OFFLINE_RECEIPT SQLite table for greenDAO's
 * AbstractDao, keyed by a Long row id. The base class drives the flow. On insert or update it
 * calls bindValues to fill a compiled statement, and after an insert it passes SQLite's new rowid
 * to updateKeyAfterInsert. On loads it calls readEntity and readKey with a cursor offset. Values
 * are matched by position and not by name, so the column order in createTable, the Properties
 * ordinals and the bind and read positions must stay aligned.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.OfflineReceipt;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "OFFLINE_RECEIPT".
*/
public class OfflineReceiptDao extends AbstractDao<OfflineReceipt, Long> {

    public static final String TABLENAME = "OFFLINE_RECEIPT";

    /**
     * Properties of entity OfflineReceipt.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 carries the primary-key flag. Every ordinal here equals the column position in
         * createTable, and the bind index in bindValues is that ordinal plus one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * Booleans are stored as INTEGER 1 or 0, and a null Boolean is left as NULL, so each
         * acknowledgement flag has three states: true, false and unknown.
         */
        public final static Property DoesReceivedReceiptAcknowledged = new Property(3, Boolean.class, "doesReceivedReceiptAcknowledged", false, "DOES_RECEIVED_RECEIPT_ACKNOWLEDGED");
        public final static Property DoesSeenReceiptAcknowledged = new Property(4, Boolean.class, "doesSeenReceiptAcknowledged", false, "DOES_SEEN_RECEIPT_ACKNOWLEDGED");
        public final static Property ToJid = new Property(5, String.class, "toJid", false, "TO_JID");
    };


    public OfflineReceiptDao(DaoConfig config) {
        super(config);
    }
    
    public OfflineReceiptDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS 'OFFLINE_RECEIPT',
        // so calling it on a database that already has the table does nothing instead of throwing.
        db.execSQL("CREATE TABLE " + constraint + "'OFFLINE_RECEIPT' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'MID' TEXT," + // 1: mid
                "'TYPE' TEXT," + // 2: type
                "'DOES_RECEIVED_RECEIPT_ACKNOWLEDGED' INTEGER," + // 3: doesReceivedReceiptAcknowledged
                "'DOES_SEEN_RECEIPT_ACKNOWLEDGED' INTEGER," + // 4: doesSeenReceiptAcknowledged
                "'TO_JID' TEXT );"); // 5: toJid
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'OFFLINE_RECEIPT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, OfflineReceipt entity) {
        // The compiled statement is reused across entities, so old bindings must be cleared first.
        // A field skipped below because it is null then goes in as SQL NULL rather than the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so the INTEGER PRIMARY KEY column receives NULL
        // and SQLite assigns the next rowid, which updateKeyAfterInsert then copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(2, mid);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        Boolean doesReceivedReceiptAcknowledged = entity.getDoesReceivedReceiptAcknowledged();
        if (doesReceivedReceiptAcknowledged != null) {
            // Example: Boolean.TRUE binds 1 and Boolean.FALSE binds 0 into column
            // DOES_RECEIVED_RECEIPT_ACKNOWLEDGED.
            stmt.bindLong(4, doesReceivedReceiptAcknowledged ? 1l: 0l);
        }
 
        Boolean doesSeenReceiptAcknowledged = entity.getDoesSeenReceiptAcknowledged();
        if (doesSeenReceiptAcknowledged != null) {
            stmt.bindLong(5, doesSeenReceiptAcknowledged ? 1l: 0l);
        }
 
        String toJid = entity.getToJid();
        if (toJid != null) {
            stmt.bindString(6, toJid);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row window that starts at offset. Example: with
        // offset 0 it is cursor column 0, with offset 6 in a joined cursor it is column 6.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OfflineReceipt readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and delegates to the in-place overload, so the column-to-field
        // mapping lives in one place.
        OfflineReceipt entity = new OfflineReceipt();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OfflineReceipt entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // Any non-zero stored value reads back as true, for example 2 becomes true. NULL stays
        // null instead of defaulting to false.
        entity.setDoesReceivedReceiptAcknowledged(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setDoesSeenReceiptAcknowledged(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setToJid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(OfflineReceipt entity, long rowId) {
        // Writes the SQLite-assigned rowid into the entity so later updates and deletes address
        // the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(OfflineReceipt entity) {
        // Returns null both for a null entity and for one whose id has not been set or assigned
        // yet.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Lets the base class write changes to existing rows through update.
        return true;
    }

}
