/*
 * Maps TempMessage entities to the TEMP_MESSAGE table for greenDAO's AbstractDao, keyed by a Long
 * row id. Inserts and updates bind all eleven columns through bindValues, inserts hand SQLite's
 * new rowid to updateKeyAfterInsert, and loads read each column by position in readEntity. Every
 * field is nullable: the strings, the Long id and the three Integer fields are written as NULL
 * when absent and read back as null. The createTable column order, the Properties ordinals and the
 * bind and read positions must stay aligned.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.TempMessage;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TEMP_MESSAGE".
*/
public class TempMessageDao extends AbstractDao<TempMessage, Long> {

    public static final String TABLENAME = "TEMP_MESSAGE";

    /**
     * Properties of entity TempMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The properties from and to map to the columns FROM_JID and TO_JID, so conditions built
         * from these Properties use those column names.
         */
        public final static Property From = new Property(1, String.class, "from", false, "FROM_JID");
        public final static Property To = new Property(2, String.class, "to", false, "TO_JID");
        public final static Property Mid = new Property(3, String.class, "mid", false, "MID");
        public final static Property MsgBody = new Property(4, String.class, "msgBody", false, "MSG_BODY");
        public final static Property MsgTime = new Property(5, String.class, "msgTime", false, "MSG_TIME");
        public final static Property MsgType = new Property(6, String.class, "msgType", false, "MSG_TYPE");
        public final static Property ChatType = new Property(7, String.class, "chatType", false, "CHAT_TYPE");
        /**
         * These Integer fields stay plain numbers. Unlike the Boolean columns elsewhere, no 1/0
         * conversion is applied, so whatever value the entity holds is stored and read back
         * unchanged.
         */
        public final static Property MediaStatus = new Property(8, Integer.class, "mediaStatus", false, "MEDIA_STATUS");
        public final static Property IsSeenSent = new Property(9, Integer.class, "isSeenSent", false, "IS_SEEN_SENT");
        public final static Property IsSender = new Property(10, Integer.class, "isSender", false, "IS_SENDER");
    };


    public TempMessageDao(DaoConfig config) {
        super(config);
    }
    
    public TempMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_SENDER ends the list at position 10, which is the last offset readEntity reads.
        // Adding a column here means adding it to Properties, bindValues and readEntity at the
        // same position.
        db.execSQL("CREATE TABLE " + constraint + "'TEMP_MESSAGE' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'FROM_JID' TEXT," + // 1: from
                "'TO_JID' TEXT," + // 2: to
                "'MID' TEXT," + // 3: mid
                "'MSG_BODY' TEXT," + // 4: msgBody
                "'MSG_TIME' TEXT," + // 5: msgTime
                "'MSG_TYPE' TEXT," + // 6: msgType
                "'CHAT_TYPE' TEXT," + // 7: chatType
                "'MEDIA_STATUS' INTEGER," + // 8: mediaStatus
                "'IS_SEEN_SENT' INTEGER," + // 9: isSeenSent
                "'IS_SENDER' INTEGER );"); // 10: isSender
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'TEMP_MESSAGE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TempMessage entity) {
        // The statement is reused, so clearing it ensures each null field skipped below is written
        // as NULL and not as a value left from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the next rowid, and
        // updateKeyAfterInsert copies it back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(2, from);
        }
 
        String to = entity.getTo();
        if (to != null) {
            stmt.bindString(3, to);
        }
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(4, mid);
        }
 
        String msgBody = entity.getMsgBody();
        if (msgBody != null) {
            stmt.bindString(5, msgBody);
        }
 
        String msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindString(6, msgTime);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(7, msgType);
        }
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(8, chatType);
        }
 
        Integer mediaStatus = entity.getMediaStatus();
        if (mediaStatus != null) {
            // bindLong widens the Integer. For example, a mediaStatus of 2 is stored as 2 and read
            // back by getInt.
            stmt.bindLong(9, mediaStatus);
        }
 
        Integer isSeenSent = entity.getIsSeenSent();
        if (isSeenSent != null) {
            stmt.bindLong(10, isSeenSent);
        }
 
        Integer isSender = entity.getIsSender();
        if (isSender != null) {
            stmt.bindLong(11, isSender);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row window starting at offset, for example column 11
        // when offset is 11 in a joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public TempMessage readEntity(Cursor cursor, int offset) {
        // Builds an empty entity and delegates to the in-place overload, so the field mapping
        // lives in one place.
        TempMessage entity = new TempMessage();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TempMessage entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFrom(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMsgTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMsgType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChatType(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // NULL stays null here rather than becoming 0, so an absent value and a stored 0 remain
        // distinct for all three Integer fields.
        entity.setMediaStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsSeenSent(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsSender(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(TempMessage entity, long rowId) {
        // Writes the SQLite-assigned rowid into the entity so later updates and deletes address
        // the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(TempMessage entity) {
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
        // Lets the base class write changes to existing rows through update, matched by row id.
        return true;
    }

}
