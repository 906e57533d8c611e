package com.norvofen.everestdb.db;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema version 4; a stored database of version 3 needs migration3To4 to be registered.
 */
// Entities EverestObjectRecord and BucketInfoRecord, version 4: written as a comment rather than
// as @Database, so that Room's processor leaves this class to EverestObjectsLocalDb_Impl.
public abstract class EverestObjectsLocalDb extends RoomDatabase {

    public abstract EverestObjectRecordsDao getEverestObjectRecordsDao();

    public abstract BucketInfoDAO getBucketInfoDao();

    public static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Adds only the nullable page token column, so rows already stored stay valid with
            // NULL.
            database.execSQL("ALTER TABLE EverestObjectRecord  ADD COLUMN next_page_token TEXT");
        }
    };

}
