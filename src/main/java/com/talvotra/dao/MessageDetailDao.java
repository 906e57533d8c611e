/*
 * Maps MessageDetail entities to rows of the MESSAGE_DETAIL table for greenDAO. Each row holds a
 * message text with its type and a reply-to reference, keyed by the text mid. The mid must be set
 * before an insert: it is both the primary key and the identity returned after the insert, and
 * SQLite's rowid is not used. Bind positions are ordinal+1 and reads use offset+ordinal, in
 * createTable's column order. Entities handled by this DAO are given the DaoSession.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.MessageDetail;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE_DETAIL".
*/
public class MessageDetailDao extends AbstractDao<MessageDetail, String> {

    public static final String TABLENAME = "MESSAGE_DETAIL";

    /**
     * Properties of entity MessageDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key, stored as the MID TEXT column.
         */
        public final static Property MId = new Property(0, String.class, "mid", true, "MID");
        public final static Property Message = new Property(1, String.class, "message", false, "MESSAGE");
        /**
         * The property name message_type is spelled differently from the entity's getMessageType
         * and setMessageType accessors; the column itself is MESSAGE_TYPE.
         */
        public final static Property MessageType = new Property(2, String.class, "message_type", false, "MESSAGE_TYPE");
        public final static Property ReplyTo = new Property(3, String.class, "replyTo", false, "REPLY_TO");
    };

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then passes that null
     * on.
     */
    private DaoSession daoSession;


    public MessageDetailDao(DaoConfig config) {
        super(config);
    }
    
    public MessageDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'MESSAGE_DETAIL' (" + //
                "'MID' TEXT PRIMARY KEY NOT NULL," + // 0: mid
                "'MESSAGE' TEXT," + // 1: message
                "'MESSAGE_TYPE' TEXT," + // 2: message_type
                "'REPLY_TO' TEXT );"); // 3: replyTo
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MESSAGE_DETAIL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MessageDetail entity) {
        // Clearing the reused statement makes every null field below bind as NULL, not as the last
        // entity's value.
        stmt.clearBindings();
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(1, mid);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(2, message);
        }
 
        String message_type = entity.getMessageType();
        if (message_type != null) {
            stmt.bindString(3, message_type);
        }
 
        String replyTo = entity.getReplyTo();
        if (replyTo != null) {
            stmt.bindString(4, replyTo);
        }
    }

    @Override
    protected void attachEntity(MessageDetail entity) {
        super.attachEntity(entity);
        // Runs after the base class registers the entity and hands the entity this DAO's session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MessageDetail readEntity(Cursor cursor, int offset) {
        MessageDetail entity = new MessageDetail();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageDetail entity, int offset) {
        // There is no isNull check because MID is NOT NULL, so a stored row always has one.
        entity.setMid(cursor.getString(offset + 0));
        entity.setMessage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMessageType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReplyTo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(MessageDetail entity, long rowId) {
        // The rowid is ignored; the key stays the mid set before the insert.
        return entity.getMid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MessageDetail entity) {
        if(entity != null) {
            return entity.getMid();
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
