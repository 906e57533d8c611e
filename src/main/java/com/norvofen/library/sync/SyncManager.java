package com.norvofen.library.sync;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.norvofen.library.HamroApplicationBase;
import com.norvofen.library.update.UpdateConstants;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Decides when key/value entries are due for a sync and asks KeyValueUpdateService for them.
 * The time of each key's last successful sync is kept in the "SyncManager" preferences; a key
 * counts as being updated for a minute after keyBeingUpdated, so a failed sync is retried.
 * A sync into the cache-based store is kept apart from the main store's sync of the same key: it
 * is in progress under TEMP_STORE + key (till an update of the key ends, or for a minute), and its
 * last sync is the one that store stamps on the key.
 * A table is synced as the key of its name from the key/value endpoint; its listeners are told
 * when that key's update ends, and a changed table is announced with UpdateConstants.ACTION_UPDATE.
 */
public class SyncManager {
    private static final String PREFERENCES = "SyncManager";
    private static final String LAST_SYNCED = "kv_last_synced_";
    private static final long IN_PROGRESS_TIMEOUT = DateUtils.MINUTE_IN_MILLIS;
    private static final String TEMP_STORE = "temp_store:";

    private static SyncManager sInstance;

    /**
     * key -> time its update was started.
     */
    private final Map<String, Long> mKeysInProgress = new HashMap<>();
    private final Map<String, Set<SyncProgressListner>> mTableListeners = new HashMap<>();
    /**
     * Tables whose sync has a receiver waiting for the end of the update.
     */
    private final Set<String> mTablesSyncing = new HashSet<>();

    public static synchronized SyncManager getInstance() {
        if (sInstance == null) {
            sInstance = new SyncManager();
        }
        return sInstance;
    }

    public static boolean isDeviceOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) HamroApplicationBase.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public void saveToPreference(String key, int value) {
        getPreferences(HamroApplicationBase.getInstance()).edit().putInt(key, value).apply();
    }

    public synchronized boolean isSyncInProgress(String key) {
        Long startTime = mKeysInProgress.get(key);
        return startTime != null && System.currentTimeMillis() - startTime < IN_PROGRESS_TIMEOUT;
    }

    /**
     * keys may be one key or several joined by ","; they are due when any of them is (in the
     * cache-based store when useTempStore).
     */
    private boolean isDue(Context context, String keys, long interval, boolean useTempStore) {
        SharedPreferences preferences = getPreferences(context);
        long now = System.currentTimeMillis();
        for (String key : TextUtils.split(keys, ",")) {
            if (isSyncInProgress(useTempStore ? TEMP_STORE + key : key)) {
                continue;
            }
            long lastSynced;
            if (useTempStore) {
                KeyValue stored = new CacheBasedKeyValueAdaptor(context).get(key);
                lastSynced = stored == null ? 0 : stored.getLastSynced();
            } else {
                lastSynced = preferences.getLong(LAST_SYNCED + key, 0);
            }
            if (now - lastSynced >= interval) {
                return true;
            }
        }
        return false;
    }

    /**
     * A key is synced once a day.
     */
    public boolean timeForUpdate(Context context, String key) {
        return isDue(context, key, DateUtils.DAY_IN_MILLIS, false);
    }

    public synchronized void keyBeingUpdated(Context context, String key) {
        for (String k : TextUtils.split(key, ",")) {
            mKeysInProgress.put(k, System.currentTimeMillis());
        }
    }

    public void keyUpdatedSucessly(Context context, String key) {
        synchronized (this) {
            mKeysInProgress.remove(key);
            mKeysInProgress.remove(TEMP_STORE + key);
        }
        getPreferences(context).edit().putLong(LAST_SYNCED + key, System.currentTimeMillis()).apply();
    }

    /**
     * Sets when key was last synced; 0 makes it due at the next autoSync.
     */
    public void setAutoSyncLastUpdated(String key, long time) {
        getPreferences(HamroApplicationBase.getInstance()).edit().putLong(LAST_SYNCED + key, time).apply();
    }

    /**
     * Requests key from the default endpoint when it was not synced during the last day.
     */
    public void autoSync(Context context, String key) {
        autoSyncKeyValue(context, key, DateUtils.DAY_IN_MILLIS);
    }

    /**
     * Requests the keys that were not synced during the last day, from the default endpoint.
     */
    public void dailySyncKeyValue(Context context, List<String> keys) {
        StringBuilder dueKeys = new StringBuilder();
        for (String key : keys) {
            if (timeForUpdate(context, key)) {
                if (dueKeys.length() > 0) {
                    dueKeys.append(',');
                }
                dueKeys.append(key);
            }
        }
        if (dueKeys.length() > 0) {
            keyBeingUpdated(context, dueKeys.toString());
            KeyValueUtil.requestKeyUpdate(context, dueKeys.toString(), false);
        }
    }

    /**
     * Requests key (or keys joined by ",") from the default endpoint when its last sync is older
     * than interval milliseconds.
     */
    public void autoSyncKeyValue(Context context, String key, long interval) {
        if (isDue(context, key, interval, false)) {
            keyBeingUpdated(context, key);
            KeyValueUtil.requestKeyUpdate(context, key, false);
        }
    }

    public void autoSyncKeyValue(Context context, String endPoint, String key, long interval) {
        autoSyncKeyValue(context, endPoint, key, interval, false);
    }

    /**
     * Like autoSyncKeyValue(context, key, interval) from endPoint; useTempStore keeps the values in
     * the cache-based store.
     */
    public void autoSyncKeyValue(Context context, String endPoint, String key, long interval, boolean useTempStore) {
        if (isDue(context, key, interval, useTempStore)) {
            keyBeingUpdated(context, useTempStore ? TEMP_STORE + key.replace(",", "," + TEMP_STORE) : key);
            KeyValueUtil.requestKeyUpdate(context, endPoint, key, false, useTempStore);
        }
    }

    public synchronized void registerSyncListner(String tableName, SyncProgressListner listener) {
        Set<SyncProgressListner> listeners = mTableListeners.get(tableName);
        if (listeners == null) {
            listeners = new HashSet<>();
            mTableListeners.put(tableName, listeners);
        }
        listeners.add(listener);
    }

    private synchronized Set<SyncProgressListner> tableSyncEnded(String tableName) {
        mKeysInProgress.remove(tableName);
        mTablesSyncing.remove(tableName);
        Set<SyncProgressListner> listeners = mTableListeners.remove(tableName);
        return listeners == null ? new HashSet<SyncProgressListner>() : listeners;
    }

    /**
     * Starts a sync of tableName unless one is running; listener is told of it either way.
     */
    public void syncTable(Context context, final String tableName, SyncProgressListner listener) {
        registerSyncListner(tableName, listener);
        synchronized (this) {
            if (isSyncInProgress(tableName) && mTablesSyncing.contains(tableName)) {
                return;
            }
            mTablesSyncing.add(tableName);
        }
        keyBeingUpdated(context, tableName);
        listener.syncStarted(tableName);
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String event = intent.getStringExtra(KeyValueUpdateService.EVENT);
                if (!tableName.equals(intent.getStringExtra("key")) || KeyValueUpdateService.UPDATE_STARTED.equals(event)) {
                    return;
                }
                context.unregisterReceiver(this);
                if (KeyValueUpdateService.UPDATE_SUCESSFUL.equals(event)) {
                    boolean dataChanged = intent.getBooleanExtra(KeyValueUpdateService.UPDATE_DATA_CHANGED, false);
                    for (SyncProgressListner l : tableSyncEnded(tableName)) {
                        l.onSuccess(tableName, 0, dataChanged);
                    }
                    if (dataChanged) {
                        context.sendBroadcast(new Intent(UpdateConstants.ACTION_UPDATE).putExtra(UpdateConstants.EXTRA_TABLE, tableName));
                    }
                } else {
                    String message = intent.getStringExtra(KeyValueUpdateService.UPDATE_ERROR_MSG);
                    for (SyncProgressListner l : tableSyncEnded(tableName)) {
                        l.onError(tableName, -1, message);
                    }
                }
            }
        }, new IntentFilter(KeyValueUpdateService.KEY_VALUE_UPDATE));
        KeyValueUtil.requestKeyUpdate(context, tableName, true);
    }
}
