/*
 * Maps Roster entities to the ROSTER table and attaches the owning DaoSession to each entity the
 * base class loads or inserts. The primary key is the TEXT column JID at position 4, not a rowid.
 * bindValues fills a compiled statement for inserts and updates, while readEntity and readKey read
 * a row by position from a cursor offset. updateKeyAfterInsert returns the JID because SQLite's
 * rowid is not this table's key. The column order in createTable, the Properties ordinals and the
 * bind and read positions must stay aligned, and every row needs a non-null JID.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.Roster;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "ROSTER".
*/
public class RosterDao extends AbstractDao<Roster, String> {

    public static final String TABLENAME = "ROSTER";

    /**
     * Properties of entity Roster.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property RosterType = new Property(0, String.class, "rosterType", false, "ROSTER_TYPE");
        public final static Property CustomTone = new Property(1, String.class, "customTone", false, "CUSTOM_TONE");
        public final static Property IsMute = new Property(2, Boolean.class, "isMute", false, "IS_MUTE");
        public final static Property IsActiveType = new Property(3, String.class, "isActiveType", false, "IS_ACTIVE_TYPE");
        /**
         * Ordinal 4 carries the primary-key flag. Because the key sits in the middle of the column
         * list, readKey reads offset + 4, not offset + 0.
         */
        public final static Property Jid = new Property(4, String.class, "jid", true, "JID");
        public final static Property Subscription = new Property(5, String.class, "subscription", false, "SUBSCRIPTION");
        public final static Property IsBlock = new Property(6, Boolean.class, "isBlock", false, "IS_BLOCK");
        public final static Property IsBlockedMe = new Property(7, Boolean.class, "isBlockedMe", false, "IS_BLOCKED_ME");
        /**
         * A nullable Integer, stored as NULL when absent. isChatUser below is a primitive int and
         * so is always stored.
         */
        public final static Property ColourCode = new Property(8, Integer.class, "colourCode", false, "COLOUR_CODE");
        public final static Property IsChatUser = new Property(9, int.class, "isChatUser", false, "IS_CHAT_USER");
    };

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity hands null to each entity.
     */
    private DaoSession daoSession;


    public RosterDao(DaoConfig config) {
        super(config);
    }
    
    public RosterDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // JID is declared NOT NULL, so inserting a Roster whose jid is null fails in SQLite with a
        // constraint error.
        db.execSQL("CREATE TABLE " + constraint + "'ROSTER' (" + //
                "'ROSTER_TYPE' TEXT," + // 0: rosterType
                "'CUSTOM_TONE' TEXT," + // 1: customTone
                "'IS_MUTE' INTEGER," + // 2: isMute
                "'IS_ACTIVE_TYPE' TEXT," + // 3: isActiveType
                "'JID' TEXT PRIMARY KEY NOT NULL," + // 4: jid
                "'SUBSCRIPTION' TEXT," + // 5: subscription
                "'IS_BLOCK' INTEGER," + // 6: isBlock
                "'IS_BLOCKED_ME' INTEGER," + // 7: isBlockedMe
                "'COLOUR_CODE' INTEGER," + // 8: colourCode
                "'IS_CHAT_USER' INTEGER );"); // 9: isChatUser
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'ROSTER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Roster entity) {
        // The statement is reused, so clearing it ensures each null field skipped below is written
        // as NULL and not as a value left from an earlier entity.
        stmt.clearBindings();
 
        String rosterType = entity.getRosterType();
        if (rosterType != null) {
            stmt.bindString(1, rosterType);
        }
 
        String customTone = entity.getCustomTone();
        if (customTone != null) {
            stmt.bindString(2, customTone);
        }
 
        Boolean isMute = entity.getIsMute();
        if (isMute != null) {
            stmt.bindLong(3, isMute ? 1l: 0l);
        }
 
        String isActiveType = entity.getIsActiveType();
        if (isActiveType != null) {
            stmt.bindString(4, isActiveType);
        }
 
        String jid = entity.getJid();
        // A null jid leaves parameter 5 as NULL, which the NOT NULL primary key rejects, because
        // nothing generates a key for this table.
        if (jid != null) {
            stmt.bindString(5, jid);
        }
 
        String subscription = entity.getSubscription();
        if (subscription != null) {
            stmt.bindString(6, subscription);
        }
 
        Boolean isBlock = entity.getIsBlock();
        if (isBlock != null) {
            stmt.bindLong(7, isBlock ? 1l: 0l);
        }
 
        // Read here through getBlockedMe but written back through setIsBlockedMe in readEntity.
        // Both refer to the IS_BLOCKED_ME column at parameter 8 and offset 7.
        Boolean isBlockedMe = entity.getBlockedMe();
        if (isBlockedMe != null) {
            stmt.bindLong(8, isBlockedMe ? 1l: 0l);
        }
 
        Integer colourCode = entity.getColourCode();
        if (colourCode != null) {
            stmt.bindLong(9, colourCode);
        }
 
        // Bound unconditionally because the getter yields a primitive int, so NULL is never
        // written to IS_CHAT_USER from here.
        stmt.bindLong(10, entity.getIsChatUser());
    }

    @Override
    protected void attachEntity(Roster entity) {
        super.attachEntity(entity);
        // Gives each attached entity the session so it can reach other DAOs. With the one-argument
        // constructor this passes null.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Example: with offset 0 the key is cursor column 4, and with offset 10 in a joined cursor
        // it is column 14.
        return cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }    

    /** @inheritdoc */
    @Override
    public Roster readEntity(Cursor cursor, int offset) {
        Roster entity = new Roster();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Roster entity, int offset) {
        entity.setRosterType(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCustomTone(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsMute(cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0);
        entity.setIsActiveType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // No null check, because the NOT NULL primary key guarantees a value for rows of this
        // table.
        entity.setJid(cursor.getString(offset + 4));
        entity.setSubscription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsBlock(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setIsBlockedMe(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
        entity.setColourCode(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        // NULL reads as 0 to fit the primitive int field.
        entity.setIsChatUser(cursor.isNull(offset + 9) ? 0 : cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(Roster entity, long rowId) {
        // The rowid argument is ignored. The key is the JID the caller already set, and returning
        // it lets the base class register the entity under that key.
        return entity.getJid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Roster entity) {
        // Returns null for a null entity as well as for one with no jid set.
        if(entity != null) {
            return entity.getJid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Lets the base class write changes to existing rows through update, matched by JID.
        return true;
    }

}
