/*
 * Maps Vcard objects to rows of the VCARD table through greenDAO's AbstractDao, keyed by the jid
 * string, with sixteen TEXT columns for the profile, group and privacy fields. createTable and
 * dropTable manage the schema, bindValues writes an entity into a statement, and the readEntity
 * methods fill an entity from a cursor row. Unlike the other DAOs here it keeps the DaoSession it
 * was built with and hands it to every entity it attaches. Column order in Properties, CREATE
 * TABLE, bindValues and readEntity must stay the same.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.Vcard;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "VCARD".
*/
public class VcardDao extends AbstractDao<Vcard, String> {

    public static final String TABLENAME = "VCARD";

    /**
     * Properties of entity Vcard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals run 0 to 15 and match the column order in createTable; only Jid is the primary
         * key, and every field is a String.
         */
        public final static Property Jid = new Property(0, String.class, "jid", true, "JID");
        public final static Property NickName = new Property(1, String.class, "nickName", false, "NICK_NAME");
        public final static Property Image = new Property(2, String.class, "image", false, "IMAGE");
        public final static Property UnSentMessage = new Property(3, String.class, "unSentMessage", false, "UN_SENT_MESSAGE");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property GroupType = new Property(5, String.class, "groupType", false, "GROUP_TYPE");
        public final static Property ServerUserName = new Property(6, String.class, "serverUserName", false, "SERVER_USER_NAME");
        public final static Property ImagePrivacyFlag = new Property(7, String.class, "imagePrivacyFlag", false, "IMAGE_PRIVACY_FLAG");
        public final static Property StatusPrivacyFlag = new Property(8, String.class, "statusPrivacyFlag", false, "STATUS_PRIVACY_FLAG");
        public final static Property LastSeenPrivacyFlag = new Property(9, String.class, "lastSeenPrivacyFlag", false, "LAST_SEEN_PRIVACY_FLAG");
        public final static Property MobileNumberPrivacyFlag = new Property(10, String.class, "mobileNumberPrivacyFlag", false, "MOBILE_NUMBER_PRIVACY_FLAG");
        public final static Property GroupCategory = new Property(11, String.class, "groupCategory", false, "GROUP_CATEGORY");
        /**
         * Latitude and longitude are kept as strings and stored in TEXT columns, so they come back
         * exactly as they were written and SQL compares them as text, not as numbers.
         */
        public final static Property GroupLatitude = new Property(12, String.class, "groupLatitude", false, "GROUP_LATITUDE");
        public final static Property GroupLongitude = new Property(13, String.class, "groupLongitude", false, "GROUP_LONGITUDE");
        public final static Property SponsorGroup = new Property(14, String.class, "sponsorGroup", false, "SPONSOR_GROUP");
        public final static Property CreatedAt = new Property(15, String.class, "createdAt", false, "CREATED_AT");
    };

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity passes null to each entity.
     */
    private DaoSession daoSession;


    public VcardDao(DaoConfig config) {
        super(config);
    }
    
    public VcardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column but JID accepts NULL, so a Vcard with only its jid set can be inserted.
        db.execSQL("CREATE TABLE " + constraint + "'VCARD' (" + //
                "'JID' TEXT PRIMARY KEY NOT NULL," + // 0: jid
                "'NICK_NAME' TEXT," + // 1: nickName
                "'IMAGE' TEXT," + // 2: image
                "'UN_SENT_MESSAGE' TEXT," + // 3: unSentMessage
                "'EMAIL' TEXT," + // 4: email
                "'GROUP_TYPE' TEXT," + // 5: groupType
                "'SERVER_USER_NAME' TEXT," + // 6: serverUserName
                "'IMAGE_PRIVACY_FLAG' TEXT," + // 7: imagePrivacyFlag
                "'STATUS_PRIVACY_FLAG' TEXT," + // 8: statusPrivacyFlag
                "'LAST_SEEN_PRIVACY_FLAG' TEXT," + // 9: lastSeenPrivacyFlag
                "'MOBILE_NUMBER_PRIVACY_FLAG' TEXT," + // 10: mobileNumberPrivacyFlag
                "'GROUP_CATEGORY' TEXT," + // 11: groupCategory
                "'GROUP_LATITUDE' TEXT," + // 12: groupLatitude
                "'GROUP_LONGITUDE' TEXT," + // 13: groupLongitude
                "'SPONSOR_GROUP' TEXT," + // 14: sponsorGroup
                "'CREATED_AT' TEXT );"); // 15: createdAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'VCARD'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Vcard entity) {
        // Resetting all sixteen parameters to NULL keeps a reused statement from carrying a
        // previous Vcard's value into a field that is null now.
        stmt.clearBindings();
 
        // Each bind index is the Property ordinal plus one: jid (ordinal 0) goes to index 1, and
        // createdAt (ordinal 15) goes to index 16.
        String jid = entity.getJid();
        if (jid != null) {
            stmt.bindString(1, jid);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(2, nickName);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(3, image);
        }
 
        String unSentMessage = entity.getUnSentMessage();
        if (unSentMessage != null) {
            stmt.bindString(4, unSentMessage);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }
 
        String groupType = entity.getGroupType();
        if (groupType != null) {
            stmt.bindString(6, groupType);
        }
 
        String serverUserName = entity.getServerUserName();
        if (serverUserName != null) {
            stmt.bindString(7, serverUserName);
        }
 
        String imagePrivacyFlag = entity.getImagePrivacyFlag();
        if (imagePrivacyFlag != null) {
            stmt.bindString(8, imagePrivacyFlag);
        }
 
        String statusPrivacyFlag = entity.getStatusPrivacyFlag();
        if (statusPrivacyFlag != null) {
            stmt.bindString(9, statusPrivacyFlag);
        }
 
        String lastSeenPrivacyFlag = entity.getLastSeenPrivacyFlag();
        if (lastSeenPrivacyFlag != null) {
            stmt.bindString(10, lastSeenPrivacyFlag);
        }
 
        String mobileNumberPrivacyFlag = entity.getMobileNumberPrivacyFlag();
        if (mobileNumberPrivacyFlag != null) {
            stmt.bindString(11, mobileNumberPrivacyFlag);
        }
 
        String groupCategory = entity.getGroupCategory();
        if (groupCategory != null) {
            stmt.bindString(12, groupCategory);
        }
 
        String groupLatitude = entity.getGroupLatitude();
        if (groupLatitude != null) {
            stmt.bindString(13, groupLatitude);
        }
 
        String groupLongitude = entity.getGroupLongitude();
        if (groupLongitude != null) {
            stmt.bindString(14, groupLongitude);
        }
 
        String sponsorGroup = entity.getSponsorGroup();
        if (sponsorGroup != null) {
            stmt.bindString(15, sponsorGroup);
        }
 
        String createdAt = entity.getCreatedAt();
        if (createdAt != null) {
            stmt.bindString(16, createdAt);
        }
    }

    @Override
    protected void attachEntity(Vcard entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, which lets a row be looked up in the
        // identity scope before the whole entity is built.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Vcard readEntity(Cursor cursor, int offset) {
        Vcard entity = new Vcard();
        // Delegates to the three-argument overload, so the column-to-field mapping lives in one
        // place.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Vcard entity, int offset) {
        // Offsets are relative to the caller's starting column, so the same code works when the
        // Vcard columns sit after other columns in a joined cursor; JID skips the null check
        // because the column is NOT NULL.
        entity.setJid(cursor.getString(offset + 0));
        entity.setNickName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUnSentMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGroupType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setServerUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setImagePrivacyFlag(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatusPrivacyFlag(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLastSeenPrivacyFlag(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMobileNumberPrivacyFlag(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGroupCategory(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGroupLatitude(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGroupLongitude(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSponsorGroup(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCreatedAt(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    /** @inheritdoc */
    @Override
    protected String updateKeyAfterInsert(Vcard entity, long rowId) {
        // The key is the jid the entity carried into the insert; the generated rowId is not the
        // key for this table.
        return entity.getJid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(Vcard entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getJid();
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
