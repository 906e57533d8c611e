package com.norvofen.library.sync;

/**
 * Told how a sync of a table goes: started, finished (and whether its data changed) or failed.
 */
public interface SyncProgressListner {
    void syncStarted(String table);

    void onSuccess(String tableName, int status, boolean myDataUpdated);

    void onError(String tableName, int status, String message);
}
