/*
 * Maps CallLogs entities to and from rows of the CALL_LOGS SQLite table for greenDAO, whose base
 * class calls these hooks on insert, load and update. Column order is fixed the same way
 * everywhere: Properties gives each column an ordinal, createTable lays the columns out in that
 * order, bindValues binds at ordinal+1 because SQLite parameters start at 1, and readEntity reads
 * at offset+ordinal. The long _id is the key, and the new row id is written back into the entity
 * after an insert. Entities handled by this DAO are given the DaoSession.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.CallLogs;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CALL_LOGS".
*/
public class CallLogsDao extends AbstractDao<CallLogs, Long> {

    public static final String TABLENAME = "CALL_LOGS";

    /**
     * Properties of entity CallLogs.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key. Changing any ordinal means changing createTable,
         * bindValues and readEntity in step.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CallId = new Property(1, String.class, "callId", false, "CALL_ID");
        public final static Property FromUser = new Property(2, String.class, "fromUser", false, "FROM_USER");
        public final static Property ToUser = new Property(3, String.class, "toUser", false, "TO_USER");
        public final static Property CallType = new Property(4, String.class, "callType", false, "CALL_TYPE");
        public final static Property CallerDevice = new Property(5, String.class, "callerDevice", false, "CALLER_DEVICE");
        public final static Property StartTime = new Property(6, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(7, Long.class, "endTime", false, "END_TIME");
        /**
         * Declared int.class, so the entity holds a primitive. It is always bound, and a NULL
         * column reads back as 0.
         */
        public final static Property CallState = new Property(8, int.class, "callState", false, "CALL_STATE");
        public final static Property CallTime = new Property(9, Long.class, "callTime", false, "CALL_TIME");
        /**
         * Stored as INTEGER 1 or 0 because SQLite has no boolean type; a null value stays NULL.
         */
        public final static Property IsSynced = new Property(10, Boolean.class, "isSynced", false, "IS_SYNCED");
    };

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands entities a
     * null session.
     */
    private DaoSession daoSession;


    public CallLogsDao(DaoConfig config) {
        super(config);
    }
    
    public CallLogsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS 'CALL_LOGS'
        // (...), so running it on a database that already has the table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the column an alias of SQLite's rowid, so an insert with a
        // null id gets a fresh value.
        db.execSQL("CREATE TABLE " + constraint + "'CALL_LOGS' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'CALL_ID' TEXT," + // 1: callId
                "'FROM_USER' TEXT," + // 2: fromUser
                "'TO_USER' TEXT," + // 3: toUser
                "'CALL_TYPE' TEXT," + // 4: callType
                "'CALLER_DEVICE' TEXT," + // 5: callerDevice
                "'START_TIME' INTEGER," + // 6: startTime
                "'END_TIME' INTEGER," + // 7: endTime
                "'CALL_STATE' INTEGER," + // 8: callState
                "'CALL_TIME' INTEGER," + // 9: callTime
                "'IS_SYNCED' INTEGER );"); // 10: isSynced
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CALL_LOGS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CallLogs entity) {
        // The statement is reused across entities. Clearing it first makes every field skipped
        // below NULL, instead of the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String callId = entity.getCallId();
        if (callId != null) {
            stmt.bindString(2, callId);
        }
 
        String fromUser = entity.getFromUser();
        if (fromUser != null) {
            stmt.bindString(3, fromUser);
        }
 
        String toUser = entity.getToUser();
        if (toUser != null) {
            stmt.bindString(4, toUser);
        }
 
        String callType = entity.getCallType();
        if (callType != null) {
            stmt.bindString(5, callType);
        }
 
        String callerDevice = entity.getCallerDevice();
        if (callerDevice != null) {
            stmt.bindString(6, callerDevice);
        }
 
        Long startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(7, startTime);
        }
 
        Long endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(8, endTime);
        }
 
        // callState can never be null, so unlike every other field it is bound without a check.
        stmt.bindLong(9, entity.getCallState());
 
        Long callTime = entity.getCallTime();
        if (callTime != null) {
            stmt.bindLong(10, callTime);
        }
 
        Boolean isSynced = entity.getIsSynced();
        if (isSynced != null) {
            // true binds 1 and false binds 0; readEntity turns any non-zero value back into true.
            stmt.bindLong(11, isSynced ? 1l: 0l);
        }
    }

    @Override
    protected void attachEntity(CallLogs entity) {
        super.attachEntity(entity);
        // Runs after the base class has registered the entity, and hands the entity this DAO's
        // session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. The offset is non-zero when this entity's columns follow
        // other columns in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CallLogs readEntity(Cursor cursor, int offset) {
        CallLogs entity = new CallLogs();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CallLogs entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCallId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFromUser(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setToUser(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCallType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCallerDevice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStartTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setEndTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        // A NULL CALL_STATE becomes 0 because the primitive field cannot hold null.
        entity.setCallState(cursor.isNull(offset + 8) ? 0 : cursor.getInt(offset + 8));
        entity.setCallTime(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        // A NULL column gives null rather than false, so unsynced and unknown stay distinct.
        entity.setSynced(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(CallLogs entity, long rowId) {
        // Copies SQLite's new rowid into the entity and returns it as the key. For example, an
        // insert that returns row 42 leaves getId() at 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CallLogs entity) {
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
