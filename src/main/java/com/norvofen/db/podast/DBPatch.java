package com.norvofen.db.podast;

import android.database.sqlite.SQLiteDatabase;

/**
 * One schema migration step run from a helper's onUpgrade.
 */
public interface DBPatch {
    void apply(SQLiteDatabase db);
}
