/*
 * Maps WebLogin objects to rows of the WEB_LOGIN table through greenDAO's AbstractDao, keyed by a
 * Long id held in the _id column. createTable and dropTable manage the schema, bindValues writes
 * an entity into a statement, and readEntity fills an entity from a cursor row. Because the key
 * column is an INTEGER PRIMARY KEY, SQLite may choose the id on insert, and updateKeyAfterInsert
 * copies that value back into the entity so later updates and deletes find the row.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.WebLogin;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "WEB_LOGIN".
*/
public class WebLoginDao extends AbstractDao<WebLogin, Long> {

    public static final String TABLENAME = "WEB_LOGIN";

    /**
     * Properties of entity WebLogin.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The column is named _id, not ID, while the field is id; queries must use the column name
         * given here.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property QrUniqeToken = new Property(1, String.class, "qrUniqeToken", false, "QR_UNIQE_TOKEN");
        public final static Property WebBrowserName = new Property(2, String.class, "webBrowserName", false, "WEB_BROWSER_NAME");
        public final static Property OsName = new Property(3, String.class, "osName", false, "OS_NAME");
    };


    public WebLoginDao(DaoConfig config) {
        super(config);
    }
    
    public WebLoginDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'WEB_LOGIN' (" + //
                "'_id' INTEGER PRIMARY KEY," + // 0: id
                "'QR_UNIQE_TOKEN' TEXT," + // 1: qrUniqeToken
                "'WEB_BROWSER_NAME' TEXT," + // 2: webBrowserName
                "'OS_NAME' TEXT );"); // 3: osName
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'WEB_LOGIN'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, WebLogin entity) {
        // Clearing first leaves id as NULL when the entity has none, which is what makes SQLite
        // assign the rowid.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // The Long is unboxed here, which is safe only because of the null check above.
            stmt.bindLong(1, id);
        }
 
        String qrUniqeToken = entity.getQrUniqeToken();
        if (qrUniqeToken != null) {
            stmt.bindString(2, qrUniqeToken);
        }
 
        String webBrowserName = entity.getWebBrowserName();
        if (webBrowserName != null) {
            stmt.bindString(3, webBrowserName);
        }
 
        String osName = entity.getOsName();
        if (osName != null) {
            stmt.bindString(4, osName);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Unlike the jid tables, the key column here may be NULL in the cursor, so it is checked
        // before reading.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WebLogin readEntity(Cursor cursor, int offset) {
        WebLogin entity = new WebLogin();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WebLogin entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setQrUniqeToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWebBrowserName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOsName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(WebLogin entity, long rowId) {
        // The entity takes the rowid SQLite assigned; for example, an entity inserted with a null
        // id into a table whose largest rowid is 4 usually gets 5, and that 5 is stored in the
        // entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WebLogin entity) {
        // Returns null both for a null entity and for one not yet inserted, whose id is still
        // null.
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
