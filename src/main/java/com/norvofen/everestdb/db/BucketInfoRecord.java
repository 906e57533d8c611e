/*
 * Room entity holding one row per app id and bucket pair, which form the composite primary key,
 * plus a long and an int stored as NOT NULL integer columns.
 */
package com.norvofen.everestdb.db;

import androidx.annotation.NonNull;

@androidx.room.Entity(primaryKeys = {"app_id", "bucket"})
public class BucketInfoRecord {
    @NonNull
    @androidx.room.ColumnInfo(name = "app_id")
    private String appId;
    @NonNull
    @androidx.room.ColumnInfo(name = "bucket")
    private String bucket;
    @androidx.room.ColumnInfo(name = "max_usn")
    private long maxUsn;
    // Field and column share the name initalSyncComplete, spelled the same way in the insert SQL,
    // the cursor read and the schema check, so a rename must change all of them.
    @androidx.room.ColumnInfo(name = "initalSyncComplete")
    private int initalSyncComplete;

    @NonNull
    public String getAppId() {
        return appId;
    }

    @NonNull
    public String getBucket() {
        return bucket;
    }

    public int getInitalSyncComplete() {
        return initalSyncComplete;
    }

    public long getMaxUsn() {
        return maxUsn;
    }

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    public void setBucket(@NonNull String bucket) {
        this.bucket = bucket;
    }

    public void setMaxUsn(long maxUsn) {
        this.maxUsn = maxUsn;
    }

    public void setInitalSyncComplete(int initalSyncComplete) {
        this.initalSyncComplete = initalSyncComplete;
    }
}
