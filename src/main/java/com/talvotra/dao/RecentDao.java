/*
 * Maps Recent entities to the RECENT table, keyed by a Long row id, and attaches the owning
 * DaoSession to each entity the base class loads or inserts. Inserts and updates go through
 * bindValues, inserts report the new rowid to updateKeyAfterInsert, and loads read columns by
 * position in readEntity. rawQueryRecent runs caller-supplied SQL and maps the result with the
 * same positional readEntity, so that query must return the table's columns in the order created
 * here.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.Recent;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.List;

/** 
 * DAO for table "RECENT".
*/
public class RecentDao extends AbstractDao<Recent, Long> {

    public static final String TABLENAME = "RECENT";

    /**
     * Properties of entity Recent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Jid = new Property(1, String.class, "jid", false, "JID");
        public final static Property Mid = new Property(2, String.class, "mid", false, "MID");
        public final static Property MsgTime = new Property(3, String.class, "msgTime", false, "MSG_TIME");
        public final static Property UnReadCount = new Property(4, int.class, "unReadCount", false, "UN_READ_COUNT");
        /**
         * Property isPinned is stored in column IS_CHAT_PINNED. Queries should use this Property
         * rather than a column name built from the field name.
         */
        public final static Property IsPinned = new Property(5, Boolean.class, "isPinned", false, "IS_CHAT_PINNED");
        public final static Property PinnedTime = new Property(6, String.class, "pinnedTime", false, "PINNED_TIME");
        /**
         * isUnread and unReadCount are primitives, so bindValues never stores them as NULL, and a
         * NULL read back becomes false or 0.
         */
        public final static Property IsUnread = new Property(7, boolean.class, "isUnread", false, "IS_UNREAD");
    };

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity hands null to each entity.
     */
    private DaoSession daoSession;


    public RecentDao(DaoConfig config) {
        super(config);
    }
    
    public RecentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'RECENT' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'JID' TEXT," + // 1: jid
                "'MID' TEXT," + // 2: mid
                "'MSG_TIME' TEXT," + // 3: msgTime
                "'UN_READ_COUNT' INTEGER," + // 4: unReadCount
                "'IS_CHAT_PINNED' INTEGER," + // 5: isPinned
                "'PINNED_TIME' TEXT," + // 6: pinnedTime
                "'IS_UNREAD' INTEGER );"); // 7: isUnread
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'RECENT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Recent entity) {
        // The statement is reused, so clearing it ensures each null field skipped below is written
        // as NULL and not as a value left from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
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
 
        String msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindString(4, msgTime);
        }
 
        // Always bound because the getter returns a primitive int, so a count of 0 is stored as 0
        // and not as NULL.
        stmt.bindLong(5, entity.getUnReadCount());
 
        Boolean isPinned = entity.getIsPinned();
        if (isPinned != null) {
            // Stored in IS_CHAT_PINNED as 1 or 0. A null Boolean leaves that column NULL.
            stmt.bindLong(6, isPinned ? 1l: 0l);
        }
 
        String pinnedTime = entity.getPinnedTime();
        if (pinnedTime != null) {
            stmt.bindString(7, pinnedTime);
        }
 
        // Always bound, true as 1 and false as 0, so IS_UNREAD is never NULL for rows written
        // here.
        stmt.bindLong(8, entity.isUnread() ? 1l: 0l);
    }

    @Override
    protected void attachEntity(Recent entity) {
        super.attachEntity(entity);
        // Runs after the base class attaches the entity, so the entity can reach other DAOs
        // through the session. With the one-argument constructor the session passed here is null.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Recent readEntity(Cursor cursor, int offset) {
        Recent entity = new Recent();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Recent entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // NULL reads as 0 to fit the primitive int field.
        entity.setUnReadCount(cursor.isNull(offset + 4) ? 0 : cursor.getInt(offset + 4));
        entity.setIsPinned(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setPinnedTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Short-circuits on NULL so the column reads false. Any non-zero value, for example 3,
        // reads true.
        entity.setUnread(!cursor.isNull(offset + 7) && cursor.getShort(offset + 7) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Recent entity, long rowId) {
        // Copies the SQLite rowid back, so a Recent inserted with a null id gets its key here.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Recent entity) {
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

    /** Runs the given SELECT on the recent table and returns its rows as entities. */
    public List<Recent> rawQueryRecent(String sql) {
        // The cursor is read from offset 0 by readEntity, so the SQL must select all eight columns
        // in createTable order, for example SELECT * FROM RECENT with any WHERE or ORDER BY. The
        // cursor is closed after loading.
        return loadAllAndCloseCursor(db.rawQuery(sql, null));
    }

}
