/*
 * Declares the queries and writes over EverestObjectRecord: flag-based lists, lookups by the full
 * primary key, and insert, update and delete of single records.
 */
package com.norvofen.everestdb.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface EverestObjectRecordsDao {
    /**
     * Selects rows whose modified flag is 1.
     */
    @Query("SELECT * FROM everestobjectrecord WHERE modified =1")
    List<EverestObjectRecord> getRecords(String appId, String bucket);

    @Query("Select * from everestobjectrecord WHERE DELETED = 0")
    List<EverestObjectRecord> listRecords(String appId, String bucket);


    /**
     * A row with the same three key values is replaced instead of raising a conflict error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRecord(EverestObjectRecord everestObjectRecord);


    @Query("SELECT * FROM EverestObjectRecord where app_id = :app and bucket = :bucket and object_key = :objectKey")
    EverestObjectRecord getRecord(String app, String bucket, String objectKey);

    /**
     * The three columns form the primary key, so at most one row matches and the limit does not
     * change the result; Room returns null when none does.
     */
    @Query("SELECT * FROM EverestObjectRecord where app_id = :app and bucket = :bucket and object_key = :objectKey limit 1")
    EverestObjectRecord findRecord(String app, String bucket, String objectKey);


    /**
     * Update and delete find the stored row by the entity's three primary key fields.
     */
    @Update
    void updateRecord(EverestObjectRecord everestObjectRecord);

    @Delete
    void deleteRecord(EverestObjectRecord everestObjectRecord);

}
