/*
 * Persists MediaDetail objects in a fifteen-column SQLite table keyed by a text message id,
 * through greenDAO's AbstractDao. The column order in createTable, the Properties ordinals, the
 * bind positions in bindValues and the cursor offsets in both readEntity overloads must all stay
 * in step: ordinal n is cursor offset n and bind index n + 1. Most fields are nullable text
 * written only when non-null; the two counters are bound as integers and the share flag as 1 or 0.
 * Reading turns NULL text into null, NULL counters into 0 and a NULL flag into false. Attached
 * entities get the session given to the two-argument constructor.
 */
package com.talvotra.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.talvotra.DaoSession;
import com.talvotra.model.MediaDetail;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "MEDIA_DETAIL".
*/
public class MediaDetailDao extends AbstractDao<MediaDetail, String> {

    /**
     * Table name the framework uses; it must match the literal in createTable and dropTable.
     */
    public static final String TABLENAME = "MEDIA_DETAIL";

    /**
     * Properties of entity MediaDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Adding a field means appending a Property with the next ordinal plus a matching column,
         * bind call and cursor read in every method below.
         */
        public final static Property MId = new Property(0, String.class, "mid", true, "MID");
        public final static Property Duration = new Property(1, String.class, "duration", false, "DURATION");
        public final static Property FileSize = new Property(2, String.class, "file_size", false, "FILE_SIZE");
        public final static Property FileType = new Property(3, String.class, "file_type", false, "FILE_TYPE");
        public final static Property FileUrl = new Property(4, String.class, "file_url", false, "FILE_URL");
        public final static Property IsDownloaded = new Property(5, Long.class, "is_downloaded", false, "IS_DOWNLOADED");
        public final static Property IsUploading = new Property(6, Long.class, "is_uploading", false, "IS_UPLOADING");
        public final static Property LocalPath = new Property(7, String.class, "local_path", false, "LOCAL_PATH");
        public final static Property ThumbImage = new Property(8, String.class, "thumb_image", false, "THUMB_IMAGE");
        public final static Property Caption = new Property(9, String.class, "caption", false, "CAPTION");
        public final static Property FileName = new Property(10, String.class, "fileName", false, "FILE_NAME");
        public final static Property ProgressStatus = new Property(11, String.class, "progressStatus", false, "PROGRESS_STATUS");
        public final static Property DataTransferred = new Property(12, String.class, "dataTransferred", false, "DATA_TRANSFERRED");
        /**
         * Backed by a primitive boolean on the entity, so unlike the text fields it has no null
         * state; it is stored as 0 or 1.
         */
        public final static Property IsMultipleShare = new Property(13, Boolean.class, "isMultipleShare", false, "IS_MULTIPLE_SHARE");
        public final static Property UsersJIDForShare = new Property(14, String.class, "usersJIDForShare", false, "USERS_JID_FOR_SHARE");

        private Properties() {}
    };

    /**
     * Null when built with the one-argument constructor, in which case attachEntity passes null to
     * each entity.
     */
    private DaoSession daoSession;


    public MediaDetailDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Used when the DAO belongs to a session; keeps that session so attachEntity can pass it on.
     */
    public MediaDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IF NOT EXISTS makes the call a no-op when the table is already there; the three flag and
        // counter columns default to 0 only for inserts that leave them out.
        db.execSQL("CREATE TABLE " + constraint + "'MEDIA_DETAIL' (" + //
                "'MID' TEXT PRIMARY KEY NOT NULL ," + // 0: mid
                "'DURATION' TEXT," + // 1: duration
                "'FILE_SIZE' TEXT," + // 2: file_size
                "'FILE_TYPE' TEXT," + // 3: file_type
                "'FILE_URL' TEXT," + // 4: file_url
                "'IS_DOWNLOADED' INTEGER DEFAULT(0)," + // 5: is_downloaded
                "'IS_UPLOADING' INTEGER DEFAULT(0)," + // 6: is_uploading
                "'LOCAL_PATH' TEXT," + // 7: local_path
                "'THUMB_IMAGE' TEXT," + // 8: thumb_image
                "'CAPTION' TEXT," + // 9: caption
                "'FILE_NAME' TEXT," + // 10: fileName
                "'PROGRESS_STATUS' TEXT," + // 11: progressStatus
                "'DATA_TRANSFERRED' TEXT," + // 12: dataTransferred
                "'IS_MULTIPLE_SHARE' INTEGER DEFAULT(0)," + // 13: isMultipleShare
                "'USERS_JID_FOR_SHARE' TEXT );"); // 14: usersJIDForShare
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws an SQLException when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'MEDIA_DETAIL'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, MediaDetail entity) {
        // Resets every position to NULL, so each text field skipped below because it is null is
        // stored as NULL.
        stmt.clearBindings();
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(1, mid);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(2, duration);
        }
 
        String fileSize = entity.getFileSize();
        if (fileSize != null) {
            stmt.bindString(3, fileSize);
        }
 
        String fileType = entity.getFileType();
        if (fileType != null) {
            stmt.bindString(4, fileType);
        }
 
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(5, fileUrl);
        }
 
        // Bound with no null check, unlike the text fields, so these two counters are written as
        // numbers rather than NULL.
        stmt.bindLong(6, entity.getIsDownloaded());
 
        stmt.bindLong(7, entity.getIsUploading());
 
        String localPath = entity.getLocalPath();
        if (localPath != null) {
            stmt.bindString(8, localPath);
        }
 
        String thumbImage = entity.getThumbImage();
        if (thumbImage != null) {
            stmt.bindString(9, thumbImage);
        }
 
        String caption = entity.getCaption();
        if (caption != null) {
            stmt.bindString(10, caption);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(11, fileName);
        }
 
        String progressStatus = entity.getProgressStatus();
        if (progressStatus != null) {
            stmt.bindString(12, progressStatus);
        }
 
        String dataTransferred = entity.getDataTransferred();
        if (dataTransferred != null) {
            stmt.bindString(13, dataTransferred);
        }
 
        boolean isMultipleShare = entity.isMultipleShare();
        // True is written as 1 and false as 0; readEntity treats any non-zero value as true.
        stmt.bindLong(14, isMultipleShare ? 1l: 0l);
 
        String usersJIDForShare = entity.getUsersJIDForShare();
        if (usersJIDForShare != null) {
            stmt.bindString(15, usersJIDForShare);
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column, so offset + 0; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MediaDetail readEntity(Cursor cursor, int offset) {
    	// NULL text becomes null, NULL counters become 0, and the flag is true only when its
    	// column is non-NULL and non-zero: a stored 2 reads as true, NULL as false. The mid at
    	// offset 0 is read without a null check because its column is declared NOT NULL.
    	MediaDetail entity = new MediaDetail( //
    			 cursor.getString(offset + 0), // mid 
    			 cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // duration 
    			 cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // file_size 
    			 cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // file_type 
    			 cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // file_url 
    			 cursor.isNull(offset + 5) ? 0 : cursor.getInt(offset + 5), // is_downloaded 
    			 cursor.isNull(offset + 6) ? 0 : cursor.getInt(offset + 6), // is_uploading 
    			 cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // local_path 
    			 cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // thumb_image 
    			 cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // caption 
    			 cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // fileName 
    			 cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // progressStatus 
    			 cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // dataTransferred 
    			 !cursor.isNull(offset + 13) && cursor.getShort(offset + 13) != 0, // isMultipleShare
    			 cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // usersJIDForShare
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MediaDetail entity, int offset) {
        // Refills an existing instance with the same per-column rules as the constructor-based
        // overload, so the two must change together.
        entity.setMid((cursor.getString(offset + 0)));
        entity.setDuration(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFileSize(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFileType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDownloaded(cursor.isNull(offset + 5) ? 0 : cursor.getInt(offset + 5));
        entity.setIsUploading(cursor.isNull(offset + 6) ? 0 : cursor.getInt(offset + 6));
        entity.setLocalPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setThumbImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCaption(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFileName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setProgressStatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDataTransferred(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMultipleShare(!cursor.isNull(offset + 13) && cursor.getShort(offset + 13) != 0);
        entity.setUsersJIDForShare(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    public String updateKeyAfterInsert(MediaDetail entity, long rowId) {
        // Returns the entity's own text id; the SQLite rowId is not the key here and is ignored.
        return entity.getMid();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MediaDetail entity) {
        if(entity != null) {
            return entity.getMid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        // Reports that loaded entities can be refreshed in place, which the three-argument
        // readEntity provides.
        return true;
    }

    /** @inheritdoc */
    @Override
    public void attachEntity(MediaDetail entity) {
        super.attachEntity(entity);
        // Runs after the base class registers the entity, then gives it this DAO's session.
        entity.__setDaoSession(daoSession);
    }

}
