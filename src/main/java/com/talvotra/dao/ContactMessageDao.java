/*
 * Maps ContactMessage entities to rows of the CONTACT_MESSAGE table for greenDAO. The key is the
 * text MID column rather than a row id, so the key never comes from SQLite and must be set before
 * the insert. The two list fields, activeStatus and phoneNumber, are joined into one delimited
 * string by ListToStringConverter on write and split back by the same converter on read. Both
 * directions therefore depend on that converter's format staying the same.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.ListToStringConverter;
import com.talvotra.model.ContactMessage;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.List;

/** 
 * DAO for table "CONTACT_MESSAGE".
*/
public class ContactMessageDao extends AbstractDao<ContactMessage, String> {

    public static final String TABLENAME = "CONTACT_MESSAGE";

    /**
     * Properties of entity ContactMessage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key, stored as the MID TEXT column.
         */
        public final static Property MId = new Property(0, String.class, "mid", true, "MID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * Declared as String because the column holds the joined text, while the entity itself
         * holds a List.
         */
        public final static Property ActiveStatus = new Property(2, String.class, "activeStatus", false, "ACTIVE_STATUS");
        public final static Property PhoneNumber = new Property(3, String.class, "phoneNumber", false, "PHONE_NUMBER");
    };


    public ContactMessageDao(DaoConfig config) {
        super(config);
    }
    
    public ContactMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'CONTACT_MESSAGE' (" + //
                "'MID' TEXT PRIMARY KEY NOT NULL," + // 0: mid
                "'NAME' TEXT," + // 1: name
                "'ACTIVE_STATUS' TEXT," + // 2: activeStatus
                "'PHONE_NUMBER' TEXT );"); // 3: phoneNumber
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CONTACT_MESSAGE'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ContactMessage entity) {
        // Clearing the reused statement turns every field skipped below into NULL, instead of a
        // value left over from an earlier entity.
        stmt.clearBindings();
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(1, mid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        List<String> activeStatus = entity.getActiveStatus();
        if (activeStatus != null) {
            // A null list leaves the column NULL. Any non-null list, an empty one included, is
            // bound as whatever text the converter produces for it.
            stmt.bindString(3, ListToStringConverter.toDelimitedString(activeStatus));
        }
 
        List<String> phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(4, ListToStringConverter.toDelimitedString(phoneNumber));
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ContactMessage readEntity(Cursor cursor, int offset) {
        ContactMessage entity = new ContactMessage();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContactMessage entity, int offset) {
        // There is no isNull check because MID is NOT NULL, so a stored row always has a value
        // here.
        entity.setMid(cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // NULL stays a null list; otherwise the text is split back into a list by the same
        // converter that joined it.
        entity.setActiveStatus(cursor.isNull(offset + 2) ? null : ListToStringConverter.fromDelimitedString(cursor.getString(offset + 2)));
        entity.setPhoneNumber(cursor.isNull(offset + 3) ? null : ListToStringConverter.fromDelimitedString(cursor.getString(offset + 3)));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(ContactMessage entity, long rowId) {
        // The rowid is ignored; the key is the mid the entity already had before the insert.
        return entity.getMid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ContactMessage entity) {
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
