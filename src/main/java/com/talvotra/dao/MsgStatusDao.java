/*
 * Maps MsgStatus entities to rows of the MSG_STATUS table for greenDAO. Each row ties a message id
 * (mid) and a jid to a chat type, an optional broadcast message id and three time fields stored as
 * text. The key is a long _id that SQLite assigns when it is left null. Several rows may share a
 * mid, because MID has no uniqueness constraint. _queryMessage_MsgStatusList returns all rows for
 * one mid through a query built once and copied per thread. Columns are bound at ordinal+1 and
 * read at offset+ordinal, following createTable's order.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.MsgStatus;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table "MSG_STATUS".
*/
public class MsgStatusDao extends AbstractDao<MsgStatus, Long> {

    public static final String TABLENAME = "MSG_STATUS";

    /**
     * Properties of entity MsgStatus.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the key; the row id that SQLite assigns is written back here after an
         * insert.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Jid = new Property(1, String.class, "jid", false, "JID");
        /**
         * Not unique: one message can have several status rows, and the relation query below
         * matches on this column.
         */
        public final static Property Mid = new Property(2, String.class, "mid", false, "MID");
        public final static Property BroadcastMsgId = new Property(3, String.class, "broadcastMsgId", false, "BROADCAST_MSG_ID");
        public final static Property ChatType = new Property(4, String.class, "chatType", false, "CHAT_TYPE");
        /**
         * The time fields are TEXT, so they are stored and compared as strings in whatever format
         * callers write.
         */
        public final static Property AckTime = new Property(5, String.class, "ackTime", false, "ACK_TIME");
        public final static Property ReceivedTime = new Property(6, String.class, "receivedTime", false, "RECEIVED_TIME");
        public final static Property SeenTime = new Property(7, String.class, "seenTime", false, "SEEN_TIME");
    };

    /**
     * Stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    public MsgStatusDao(DaoConfig config) {
        super(config);
    }
    
    public MsgStatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases the rowid; no other column has a constraint, so any
        // field may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "'MSG_STATUS' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'JID' TEXT," + // 1: jid
                "'MID' TEXT," + // 2: mid
                "'BROADCAST_MSG_ID' TEXT," + // 3: broadcastMsgId
                "'CHAT_TYPE' TEXT," + // 4: chatType
                "'ACK_TIME' TEXT," + // 5: ackTime
                "'RECEIVED_TIME' TEXT," + // 6: receivedTime
                "'SEEN_TIME' TEXT );"); // 7: seenTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MSG_STATUS'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, MsgStatus entity) {
        // The statement is reused, so clearing it first makes each null field below bind as NULL
        // rather than a stale value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id is left unbound so that SQLite assigns the row id.
            stmt.bindLong(1, id);
        }
 
        String jid = entity.getJid();
        if (jid != null) {
            stmt.bindString(2, jid);
        }
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(3, mid);
        }
 
        String broadcastMsgId = entity.getBroadcastMsgId();
        if (broadcastMsgId != null) {
            stmt.bindString(4, broadcastMsgId);
        }
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(5, chatType);
        }
 
        String ackTime = entity.getAckTime();
        if (ackTime != null) {
            stmt.bindString(6, ackTime);
        }
 
        String receivedTime = entity.getReceivedTime();
        if (receivedTime != null) {
            stmt.bindString(7, receivedTime);
        }
 
        String seenTime = entity.getSeenTime();
        if (seenTime != null) {
            stmt.bindString(8, seenTime);
        }
    }

    @Override
    protected void attachEntity(MsgStatus entity) {
        super.attachEntity(entity);
        // Runs after the base class registers the entity and hands the entity this DAO's session.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MsgStatus readEntity(Cursor cursor, int offset) {
        MsgStatus entity = new MsgStatus();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MsgStatus entity, int offset) {
        // Each of the eight columns is read at offset plus its ordinal, and a NULL becomes a null
        // field.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBroadcastMsgId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChatType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAckTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setReceivedTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSeenTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(MsgStatus entity, long rowId) {
        // Copies the new rowid into the entity; an insert returning row 15 leaves getId() at 15.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(MsgStatus entity) {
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

    /**
     * Null until the first lookup by mid, and reused after that.
     */
    private Query<MsgStatus> message_MsgStatusListQuery;

    /** Internal query to resolve the "msgStatusList" to-many relationship of Message. */
    public List<MsgStatus> _queryMessage_MsgStatusList(String mid) {
        // The lock keeps concurrent first calls from each building the query.
        synchronized (this) {
            if (message_MsgStatusListQuery == null) {
                QueryBuilder<MsgStatus> queryBuilder = queryBuilder();
                // eq(null) only sets up parameter 0; the mid is supplied per call.
                queryBuilder.where(Properties.Mid.eq(null));
                message_MsgStatusListQuery = queryBuilder.build();
            }
        }
        // Each thread works on its own copy, so the parameter set next cannot leak into another
        // thread's lookup.
        Query<MsgStatus> query = message_MsgStatusListQuery.forCurrentThread();
        query.setParameter(0, mid);
        // Returns all status rows for that mid, or an empty list when there are none.
        return query.list();
    }

}
