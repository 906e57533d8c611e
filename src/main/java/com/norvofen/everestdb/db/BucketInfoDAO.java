/*
 * Declares the two bucket-info operations: an insert that overwrites any row with the same app id
 * and bucket, and a lookup by that pair.
 */
package com.norvofen.everestdb.db;

import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@androidx.room.Dao
public interface BucketInfoDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void upsertRecord(BucketInfoRecord bucketInfoRecord);

    @Query("SELECT * FROM BucketInfoRecord WHERE app_id = :app and bucket = :bucket")
    BucketInfoRecord getRecord(String app, String bucket);
}
