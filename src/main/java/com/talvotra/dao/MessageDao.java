/*
 * Stores Message objects in a seventeen-column SQLite table through greenDAO's AbstractDao, with
 * the text id in the fourth column as primary key. bindValues fills insert and update statements,
 * the two readEntity overloads rebuild objects from a cursor row, and readKey, getKey and
 * updateKeyAfterInsert all resolve to that id. Column order, Properties ordinals, bind indexes and
 * cursor offsets must stay aligned: ordinal n is cursor offset n and bind index n + 1. The flag
 * fields are nullable Booleans kept as 1, 0 or NULL, so a loaded message can hold true, false or
 * null for each. The message body is stored and restored through its string form.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.Message;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MESSAGE".
*/
public class MessageDao extends AbstractDao<Message, String> {

    /**
     * Must match the table literal used in createTable and dropTable.
     */
    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity Message.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property GroupChatSender = new Property(0, String.class, "groupChatSender", false, "GROUP_CHAT_SENDER");
        public final static Property ChatUser = new Property(1, String.class, "chatUser", false, "CHAT_USER");
        public final static Property MsgBody = new Property(2, String.class, "msgBody", false, "MSG_BODY");
        /**
         * The key is ordinal 3, not 0, so key reads use cursor offset 3 and writes use bind index
         * 4.
         */
        public final static Property Mid = new Property(3, String.class, "mid", true, "MID");
        public final static Property MsgType = new Property(4, String.class, "msgType", false, "MSG_TYPE");
        public final static Property ChatType = new Property(5, String.class, "chatType", false, "CHAT_TYPE");
        public final static Property IsSender = new Property(6, Boolean.class, "isSender", false, "IS_SENDER");
        public final static Property MsgTime = new Property(7, Long.class, "msgTime", false, "MSG_TIME");
        public final static Property Status = new Property(8, String.class, "status", false, "STATUS");
        public final static Property IsCarbon = new Property(9, Boolean.class, "isCarbon", false, "IS_CARBON");
        public final static Property IsFavourite = new Property(10, Boolean.class, "isFavourite", false, "IS_FAVOURITE");
        public final static Property ReplyTo = new Property(11, String.class, "replyTo", false, "REPLY_TO");
        public final static Property IsDeleted = new Property(12, Boolean.class, "isDeleted", false, "IS_DELETED");
        public final static Property IsRecall = new Property(13, Boolean.class, "isRecall", false, "IS_RECALL");
        public final static Property IsTranslated = new Property(14, Boolean.class, "isTranslated", false, "IS_TRANSLATED");
        public final static Property TranslatedString = new Property(15, String.class, "translatedString", false, "TRANSLATED_STRING");
        /**
         * Its Java name differs from its constant name; queries reach the column BROADCAST_MID
         * through this constant.
         */
        public final static Property BroadcastMid = new Property(16, String.class, "broadcastMessageId", false, "BROADCAST_MID");
    };

    /**
     * Null if the one-argument constructor was used; attachEntity then passes null on.
     */
    private DaoSession daoSession;


    public MessageDao(DaoConfig config) {
        super(config);
    }
    
    public MessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CHAT_USER and MID are the only NOT NULL columns; the six flag columns default to 0 only
        // when an insert leaves them out.
        db.execSQL("CREATE TABLE " + constraint + "'MESSAGE' (" + //
                "'GROUP_CHAT_SENDER' TEXT," + // 0: groupChatSender
                "'CHAT_USER' TEXT NOT NULL ," + // 1: chatUser
                "'MSG_BODY' TEXT," + // 2: msgBody
                "'MID' TEXT PRIMARY KEY NOT NULL ," + // 3: mid
                "'MSG_TYPE' TEXT," + // 4: msgType
                "'CHAT_TYPE' TEXT," + // 5: chatType
                "'IS_SENDER' INTEGER DEFAULT(0)," + // 6: isSender
                "'MSG_TIME' LONG," + // 7: msgTime
                "'STATUS' TEXT," + // 8: status
                "'IS_CARBON' INTEGER DEFAULT(0)," + // 9: isCarbon
                "'IS_FAVOURITE' INTEGER DEFAULT(0)," + // 10: isFavourite
                "'REPLY_TO' TEXT," + // 11: replyTo
                "'IS_DELETED' INTEGER DEFAULT(0)," + // 12: isDeleted
                "'IS_RECALL' INTEGER DEFAULT(0)," + // 13: isRecall
                "'IS_TRANSLATED' INTEGER DEFAULT(0)," + // 14: isTranslated
                "'TRANSLATED_STRING' TEXT," + // 15: translatedString
                "'BROADCAST_MID' TEXT );"); // 16: broadcastMessageId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws an SQLException when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MESSAGE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, Message entity) {
        // Clears all positions first, so any field skipped below for being null is written as
        // NULL, which keeps the three-state flags intact.
        stmt.clearBindings();
 
        String groupChatSender = entity.getGroupChatSender();
        if (groupChatSender != null) {
            stmt.bindString(1, groupChatSender);
        }
 
        // Bound with no null check, so every message must carry a chat user before it is saved,
        // matching the NOT NULL column.
        stmt.bindString(2, entity.getChatUser());
 
        // The body goes in as its string form; the readEntity overloads hand that text back
        // through the constructor or setMsgBodyString.
        String msgBodyString = entity.getMsgBodyString();
        if (msgBodyString != null) {
            stmt.bindString(3, msgBodyString);
        }
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(4, mid);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(5, msgType);
        }
 
        String chatType = entity.getChatType();
        if (chatType != null) {
            stmt.bindString(6, chatType);
        }
 
        Boolean isSender = entity.getIsSender();
        if (isSender != null) {
            // True becomes 1 and false 0; a null flag leaves the position NULL, and reading treats
            // any non-zero value as true.
            stmt.bindLong(7, isSender ? 1l: 0l);
        }
 
        // The time is bound as text, and both readEntity overloads read it back as text.
        String msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindString(8, msgTime);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(9, status);
        }
 
        Boolean isCarbon = entity.getIsCarbon();
        if (isCarbon != null) {
            stmt.bindLong(10, isCarbon ? 1l: 0l);
        }
 
        Boolean favourite = entity.getFavourite();
        if (favourite != null) {
            stmt.bindLong(11, favourite ? 1l: 0l);
        }
 
        String replyTo = entity.getReplyTo();
        if (replyTo != null) {
            stmt.bindString(12, replyTo);
        }
 
        Boolean isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(13, isDeleted ? 1l: 0l);
        }
 
        Boolean recall = entity.getRecall();
        if (recall != null) {
            stmt.bindLong(14, recall ? 1l : 0l);
        }
 
        Boolean translated = entity.getTranslated();
        if (translated != null) {
            stmt.bindLong(15, translated ? 1l : 0l);
        }
 
        String translatedString = entity.getTranslatedString();
        if (translatedString != null) {
            stmt.bindString(16, translatedString);
        }
 
        String broadcastMid = entity.getBroadcastMid();
        if (broadcastMid != null) {
            stmt.bindString(17, broadcastMid);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // MID is the fourth column, so for a row read at offset 10 the key sits at cursor index
        // 13.
        return cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public Message readEntity(Cursor cursor, int offset) {
    	// Each nullable flag maps NULL to null and otherwise to value != 0, so a stored 0 gives
    	// false and 1 gives true; chatUser is read without a null check because its column is NOT
    	// NULL.
    	Message entity = new Message( //
    			 cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // groupChatSender 
    			 cursor.getString(offset + 1), // chatUser 
    			 cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // msgBody 
    			 cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mid 
    			 cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // msgType 
    			 cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // chatType 
    			 cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // isSender 
    			 cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // msgTime 
    			 cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // status 
    			 cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) != 0, // isCarbon 
    			 cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10) != 0, // favourite 
    			 cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // replyTo 
    			 cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isDeleted 
    			 cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0, // recall 
    			 cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // translated 
    			 cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // translatedString 
    			 cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // broadcastMessageId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Message entity, int offset) {
        // Overwrites every field of an existing instance with the same per-column rules as the
        // constructor overload, so a change to one overload needs the same change in the other.
        entity.setGroupChatSender(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setChatUser(cursor.getString(offset + 1));
        entity.setMsgBodyString(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setChatType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsSender(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setMsgTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsCarbon(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setFavourite(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setReplyTo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsDeleted(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setRecall(cursor.isNull(offset + 13) ? null : cursor.getShort(offset + 13) != 0);
        entity.setTranslated(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setTranslatedString(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setBroadcastMid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
     }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(Message entity, long rowId) {
        // Returns the entity's text id; the rowId SQLite assigns is not the key and is ignored.
        return entity.getMid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Message entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getMid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        // Allows loaded messages to be refreshed in place through the three-argument readEntity.
        return true;
    }

    /** @inheritdoc */
    @Override
    public void attachEntity(Message entity) {
        super.attachEntity(entity);
        // Runs after the base registration so the entity can reach this DAO's session.
        entity.__setDaoSession(daoSession);
    }

}
