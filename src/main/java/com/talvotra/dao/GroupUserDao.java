/*
 * Maps GroupUser entities to rows of the GROUP_USER table for greenDAO. Each row links a jid to a
 * userJid, with an item id and an admin flag. Writes bind fields at ordinal+1 and reads take
 * offset+ordinal, matching createTable's column order. _queryRoster_GroupUserList loads every row
 * whose JID equals a given value, through a query built once and then copied per thread. Entities
 * handled by this DAO are given the DaoSession.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.GroupUser;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/** 
 * DAO for table "GROUP_USER".
*/
public class GroupUserDao extends AbstractDao<GroupUser, Long> {

    public static final String TABLENAME = "GROUP_USER";

    /**
     * Properties of entity GroupUser.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * JID is the only NOT NULL column besides the key, and it is the column the relation query
         * filters on.
         */
        public final static Property Jid = new Property(1, String.class, "jid", false, "JID");
        public final static Property UserJid = new Property(2, String.class, "userJid", false, "USER_JID");
        public final static Property ItemId = new Property(3, String.class, "itemId", false, "ITEM_ID");
        /**
         * Stored as INTEGER 1 or 0; a null flag stays NULL.
         */
        public final static Property IsAdmin = new Property(4, Boolean.class, "isAdmin", false, "IS_ADMIN");
    };

    /**
     * Stays null when the one-argument constructor is used.
     */
    private DaoSession daoSession;


    public GroupUserDao(DaoConfig config) {
        super(config);
    }
    
    public GroupUserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'GROUP_USER' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'JID' TEXT NOT NULL," + // 1: jid
                "'USER_JID' TEXT," + // 2: userJid
                "'ITEM_ID' TEXT," + // 3: itemId
                "'IS_ADMIN' INTEGER );"); // 4: isAdmin
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'GROUP_USER'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, GroupUser entity) {
        // Clearing the reused statement first turns every field skipped below into NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String jid = entity.getJid();
        if (jid != null) {
            stmt.bindString(2, jid);
        }
 
        String userJid = entity.getUserJid();
        if (userJid != null) {
            stmt.bindString(3, userJid);
        }
 
        String itemId = entity.getItemId();
        if (itemId != null) {
            stmt.bindString(4, itemId);
        }
 
        Boolean isAdmin = entity.getIsAdmin();
        if (isAdmin != null) {
            // true binds 1 and false binds 0; on read, any non-zero value becomes true.
            stmt.bindLong(5, isAdmin ? 1l: 0l);
        }
    }

    @Override
    protected void attachEntity(GroupUser entity) {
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
    public GroupUser readEntity(Cursor cursor, int offset) {
        GroupUser entity = new GroupUser();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GroupUser entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserJid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setItemId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // A NULL IS_ADMIN gives null, not false.
        entity.setIsAdmin(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(GroupUser entity, long rowId) {
        // Writes the rowid chosen by SQLite back into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GroupUser entity) {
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
     * Null until the first relation lookup, after which the built query is reused for every call.
     */
    private Query<GroupUser> roster_GroupUserListQuery;

    /** Internal query to resolve the "groupUserList" to-many relationship of Roster. */
    public List<GroupUser> _queryRoster_GroupUserList(String jid) {
        // The lock keeps two threads from building the query at the same time, so it is built only
        // once per DAO.
        synchronized (this) {
            if (roster_GroupUserListQuery == null) {
                QueryBuilder<GroupUser> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real jid is set on each call.
                queryBuilder.where(Properties.Jid.eq(null));
                roster_GroupUserListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a copy for the calling thread, so setting the parameter here
        // does not change a query another thread is running.
        Query<GroupUser> query = roster_GroupUserListQuery.forCurrentThread();
        query.setParameter(0, jid);
        // Returns every row with that jid, or an empty list when there is none.
        return query.list();
    }

}
