/*
 * Maps Status entities to the STATUS table for greenDAO's AbstractDao, keyed by a Long row id. The
 * base class fills a compiled statement through bindValues on insert and update, passes SQLite's
 * new rowid to updateKeyAfterInsert, and reads rows through readEntity and readKey at a cursor
 * offset. The column order in createTable, the Properties ordinals and the positions used to bind
 * and read must all match.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.Status;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "STATUS".
*/
public class StatusDao extends AbstractDao<Status, Long> {

    public static final String TABLENAME = "STATUS";

    /**
     * Properties of entity Status.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        /**
         * This Properties field named Status refers to the STATUS text column at ordinal 2.
         */
        public final static Property Status = new Property(2, String.class, "status", false, "STATUS");
        public final static Property UserGroupJid = new Property(3, String.class, "userGroupJid", false, "USER_GROUP_JID");
        public final static Property StatusTime = new Property(4, String.class, "statusTime", false, "STATUS_TIME");
        /**
         * A nullable Boolean stored as 1, 0 or NULL, so a row can be selected, not selected or
         * unset.
         */
        public final static Property IsSelected = new Property(5, Boolean.class, "isSelected", false, "IS_SELECTED");
    };


    public StatusDao(DaoConfig config) {
        super(config);
    }
    
    public StatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS 'STATUS', so
        // repeating it on an existing table does not throw.
        db.execSQL("CREATE TABLE " + constraint + "'STATUS' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'TYPE' TEXT," + // 1: type
                "'STATUS' TEXT," + // 2: status
                "'USER_GROUP_JID' TEXT," + // 3: userGroupJid
                "'STATUS_TIME' TEXT," + // 4: statusTime
                "'IS_SELECTED' INTEGER );"); // 5: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'STATUS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Status entity) {
        // The statement is reused, so clearing it ensures each null field skipped below is written
        // as NULL and not as a value left from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the next rowid to the INTEGER
        // PRIMARY KEY, and updateKeyAfterInsert copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(3, status);
        }
 
        String userGroupJid = entity.getUserGroupJid();
        if (userGroupJid != null) {
            stmt.bindString(4, userGroupJid);
        }
 
        String statusTime = entity.getStatusTime();
        if (statusTime != null) {
            stmt.bindString(5, statusTime);
        }
 
        Boolean isSelected = entity.getIsSelected();
        if (isSelected != null) {
            // Example: Boolean.TRUE binds 1 and Boolean.FALSE binds 0 into IS_SELECTED.
            stmt.bindLong(6, isSelected ? 1l: 0l);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row window starting at offset, for example column 6
        // when offset is 6 in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Status readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and delegates to the in-place overload, so the field mapping
        // lives in one place.
        Status entity = new Status();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Status entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserGroupJid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatusTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Any non-zero value reads true, for example 5 becomes true. NULL stays null.
        entity.setIsSelected(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Status entity, long rowId) {
        // Writes the SQLite-assigned rowid into the entity so later updates and deletes address
        // the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Status entity) {
        // Returns null for a null entity as well as for one not yet inserted.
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
