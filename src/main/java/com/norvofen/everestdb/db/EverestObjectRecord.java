/*
 * Room entity for one stored object, keyed by app id, bucket and object key together, with a
 * sequence number, an optional binary payload, int flags for modified and deleted, an optional
 * page token and a map of modified properties. The two flag columns are indexed because the DAO
 * filters on modified = 1 and deleted = 0.
 */
package com.norvofen.everestdb.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.TypeConverters;

import java.util.Map;

@Entity(primaryKeys = {"app_id", "bucket", "object_key"}, indices = {
        @Index(value = "modified"),
        @Index(value = "deleted")
})
public class EverestObjectRecord {

    @NonNull
    @ColumnInfo(name = "app_id")
    private String appId;
    @NonNull
    @ColumnInfo(name = "bucket")
    private String bucket;
    @NonNull
    @ColumnInfo(name = "object_key")
    private String objectKey;

    // Stored as NOT NULL INTEGER; a record whose usn is never set stores 0.
    @ColumnInfo(name = "usn")
    private long usn;
    // BLOB with no NOT NULL constraint, so a null array is stored as NULL.
    @ColumnInfo(name = "everst_object_info", typeAffinity = ColumnInfo.BLOB)
    private byte[] everstObjectInfo;
    // Used as a flag: getRecords selects rows where this is 1.
    @ColumnInfo(name = "modified")
    private int modified;
    // Used as a flag: listRecords selects rows where this is 0, so rows holding any other value
    // are left out of that list.
    @ColumnInfo(name = "deleted")
    private int deleted;
    // Nullable TEXT added by migration3To4, so rows carried over from schema version 3 read back
    // null here.
    @ColumnInfo(name = "next_page_token")
    private String nextPageToken;

    // Room stores this map in a TEXT column by way of EverestObjectRecordsTypeConverters.
    @ColumnInfo(name = "modifiedProperties")
    @TypeConverters(EverestObjectRecordsTypeConverters.class)
    private Map<String, Object> modifiedProperties;


    @NonNull
    public String getAppId() {
        return appId;
    }

    @NonNull
    public String getBucket() {
        return bucket;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setObjectKey(@NonNull String objectKey) {
        this.objectKey = objectKey;
    }

    public int getModified() {
        return modified;
    }

    public Map<String, Object> getModifiedProperties() {
        return modifiedProperties;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }

    @NonNull
    public String getObjectKey() {
        return objectKey;
    }

    public long getUsn() {
        return usn;
    }

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    public void setBucket(@NonNull String bucket) {
        this.bucket = bucket;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    public byte[] getEverstObjectInfo() {
        return everstObjectInfo;
    }

    public void setUsn(long usn) {
        this.usn = usn;
    }

    public void setModified(int modified) {
        this.modified = modified;
    }

    public void setEverstObjectInfo(byte[] everstObjectInfo) {
        this.everstObjectInfo = everstObjectInfo;
    }

    public void setModifiedProperties(Map<String, Object> modifiedProperties) {
        this.modifiedProperties = modifiedProperties;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }
}
