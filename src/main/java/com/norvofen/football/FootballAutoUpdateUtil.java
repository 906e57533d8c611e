/*
 * Keeps a map from sync key to refresh interval in milliseconds, registers each key with
 * SyncManager against the fixed backend URL, and keeps an AutoUpdateHandler running while any key
 * remains. init() must run before getInstance(), which otherwise returns null. A key list is
 * joined into one comma-separated key, so list removal removes the joined key as well as each
 * single key.
 */
package com.norvofen.football;

import com.norvofen.MyApplication;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FootballAutoUpdateUtil {
    private static FootballAutoUpdateUtil sInstance;
    private Map<String, Long> mAutoUpdateKeys = new HashMap<>();
    private AutoUpdateHandler mAutoUpdateHandler = new AutoUpdateHandler(this);

    private FootballAutoUpdateUtil() {
    }

    public static FootballAutoUpdateUtil getInstance() {
        return sInstance;
    }

    private String getKVServerUrl() {
        return AppConfig.WC_2022_BASE_URL;
    }

    public static void init() {
        if (sInstance == null) {
            sInstance = new FootballAutoUpdateUtil();
        }
    }

    public void addUpdateKey(String key, long diff) {
        // Re-registers only a new key or a shorter interval. With 60000 stored, adding 30000
        // replaces it, while adding 120000 keeps 60000. The handler is still updated either way.
        if (!mAutoUpdateKeys.containsKey(key) || mAutoUpdateKeys.get(key) > diff) {
            mAutoUpdateKeys.put(key, diff);
            SyncManager.getInstance().autoSyncKeyValue(MyApplication.getAppContext(), getKVServerUrl(), key, diff);
        }
        mAutoUpdateHandler.update();
    }


    public void addUpdateKeys(String[] keyArray, long diff) {
        String key = Utility.joinNonEmptyArray(keyArray, ",");
        addUpdateKey(key, diff);
    }

    public long getUpdateDiff(String key) {
        if (mAutoUpdateKeys.containsKey(key)) {
            return mAutoUpdateKeys.get(key);
        } else {
            // Unknown keys default to 300,000 ms (5 minutes).
            return 300000;
        }
    }

    public List<String> getUpdateKeys() {
        return new ArrayList<>(mAutoUpdateKeys.keySet());
    }

    public void removeUpdateKey(String key) {
        mAutoUpdateKeys.remove(key);
        // The handler stops only once the last key is gone.
        if (mAutoUpdateKeys.isEmpty()) {
            mAutoUpdateHandler.stop();
        }
    }

    public void removeUpdateKeys(String[] keys) {
        removeUpdateKey(Utility.joinNonEmptyArray(keys, ","));
        for (String key : keys) {
            removeUpdateKey(key);
        }
    }

    public void removeUpdateKeys() {
        // Copies the keys first, so removal never changes the key set while it is being read.
        List<String> keys = new ArrayList<>(mAutoUpdateKeys.keySet());
        removeUpdateKeys(keys.toArray(new String[keys.size()]));
    }
}
