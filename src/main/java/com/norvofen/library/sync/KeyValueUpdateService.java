/*
 * Runs queued key/value sync work. Each intent carries a comma-separated key list, an endpoint and
 * two flags, and performSync asks the server whether those keys changed. The request URL pairs
 * each key with its locally stored lastUpdated. The JSON reply becomes a KeyValueResponse, and
 * each entry either rewrites the stored value or just refreshes its sync time. Progress goes out
 * as a per-key KEY_VALUE_UPDATE broadcast and as a per-batch KeyValueSyncEvent on the bus with
 * STARTING, SUCCESS or FAILED.
 */
package com.norvofen.library.sync;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.JobIntentServiceOreoPatch;

import com.crashlytics.android.Crashlytics;
import com.norvofen.library.BusProvider;
import com.norvofen.library.JobIntentManager;
import com.norvofen.library.R;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;

import java.util.List;

public class KeyValueUpdateService extends JobIntentServiceOreoPatch {
    private static final String TAG = "KeyValueUpdateService";
    /**
     * Action of every broadcast sent here; the EVENT extra holds UPDATE_STARTED, UPDATE_SUCESSFUL
     * or UPDATE_FAILED, and the "key" extra names the key.
     */
    public static final String KEY_VALUE_UPDATE = "KEY_VALUE_UPDATE";
    public static final String UPDATE_STARTED = "UPDATE_STARTED";
    public static final String UPDATE_FAILED = "UPDATE_FAILED";
    public static final String MODIFIED = "MODIFIED";
    public static final String USER_INITIATED = "USER_INITIATED";
    public static final String USE_DISK_CACHE_DB = "USE_DISK_CACHE_DB";
    public static final String UPDATE_DATA_CHANGED = "UPDATE_DATA_CHANGED";
    public static final String UPDATE_SUCESSFUL = "update_sucessful";
    public static final String EVENT = "EVENT";
    public static final String UPDATE_ERROR_MSG = "UPDATE_ERROR_MSG";
    /**
     * Intent extra names read in onHandleWork and written by KeyValueUtil; KEYS is one
     * comma-separated string, not an array.
     */
    public static final String KEYS = "keys";
    public static final String KV_END_POINT = "KV_END_POINT_URL";
    private static final int MAX_TRANSMISSION_LENGTH = 200 * 1024;// 200k
    private static final int HTTPOK = 200;

    /**
     * Per-work-item state copied from the extras in onHandleWork before performSync runs;
     * getKVAdaptor, createUpdateURL and the failure broadcast read these fields rather than the
     * intent.
     */
    protected boolean mIsUserInitiated = false;
    protected boolean mUseDiskCacheDB = false;
    protected String mEndPointURL = null;

    private String getErrorMessage() {
        String errMsg = getResources().getString(R.string.message_err_SyncFragment);
        return LanguageUtility.getLocalizedString(errMsg);
    }


    private KeyValueResponse convert(String responseText) {
        return GsonFactory.gson.fromJson(responseText, KeyValueResponse.class);
    }

    /**
     * Joins key::time segments with :: after the endpoint and a slash, using -1 for keys with no
     * stored row. For keys a and b where only a was stored with lastUpdated 1000, the URL is
     * endpoint/a::1000::b::-1.
     */
    private String createUpdateURL(String[] keys) {
        List<Utility.Pair<String, Long>> pairs = getKVAdaptor().getLastUpdated(keys);
        StringBuilder conditions = new StringBuilder();

        for (Utility.Pair<String, Long> pair : pairs) {
            if (conditions.length() > 0) {
                conditions.append("::");
            }
            if (pair.getValue() == null) {
                conditions.append(pair.getKey() + "::-1");
            } else {
                conditions.append(pair.getKey() + "::" + pair.getValue());
            }
        }
        String url = mEndPointURL + "/" + conditions.toString();
        LogUtils.logDebug(TAG, "UPDATE URL =" + url);
        return url;
    }

    private KeyValueAdaptor getKVAdaptor() {
        if (mUseDiskCacheDB) {
            return new CacheBasedKeyValueAdaptor(getApplicationContext());
        } else return new KeyValueAdaptor(getApplicationContext());
    }

    public static void startService(Context context, Intent intent) {
        JobIntentManager.startJob(context, KeyValueUpdateService.class, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // An intent without extras is ignored, with no broadcast and no bus event.
        if (intent != null && intent.getExtras() != null) {
            String keysStr = intent.getExtras().getString(KEYS);
            mIsUserInitiated = intent.getExtras().getBoolean(USER_INITIATED);
            mUseDiskCacheDB = intent.getExtras().getBoolean(USE_DISK_CACHE_DB);
            mEndPointURL = intent.getExtras().getString(KV_END_POINT);
            LogUtils.logDebug(TAG, " mendPointUrl : " + mEndPointURL + " \n keys : " + keysStr);
            // An empty or missing endpoint extra falls back to the configured default, the same
            // value KeyValueUtil sends when no endpoint is given.
            if (TextUtils.isEmpty(mEndPointURL)) {
                mEndPointURL = AppConfig.getKeyValueEndPointUrl();
            }
            String[] keys = Utility.splitString(keysStr, ",");
            performSync(keys);
        }
    }

    /**
     * record error for these entries
     *
     * @param keys
     */
    private void logSyncError(String[] keys) {

        // Each key gets its own current-time stamp as lastError; keys never stored stay without a
        // row, because updateSyncError only updates.
        KeyValueAdaptor keyValueAdaptor = getKVAdaptor();
        for (String key : keys) {
            keyValueAdaptor.updateSyncError(key, System.currentTimeMillis());
        }
    }

    /**
     * Errors are recorded in the store before any broadcast goes out; the FAILED bus event then
     * carries the whole batch with the same message.
     */
    private void onKeysUpdateCompletedWithError(String[] keys, String errorMessage) {
        logSyncError(keys);
        for (String key : keys) {
            onKeysUpdateCompletedWithError(key, errorMessage);
        }
        BusProvider.getBus().post(new KeyValueSyncEvent(keys, KeyValueSyncEvent.Status.FAILED, errorMessage));
    }

    private void onKeysUpdateStarted(String key) {
        Intent keyBroadcast = new Intent(KEY_VALUE_UPDATE);
        keyBroadcast.putExtra(EVENT, UPDATE_STARTED);
        keyBroadcast.putExtra("key", key);
        LogUtils.logDebug(TAG, " On Key UpdateStarted | key " + key);
        sendBroadcast(keyBroadcast);
    }

    /**
     * STARTING goes out before the URL is built, so every failure after this point is followed by
     * FAILED for the same keys.
     */
    protected void onKeysUpdateStarted(String[] keys) {
        for (String key : keys) {
            onKeysUpdateStarted(key);
        }
        BusProvider.getBus().post(new KeyValueSyncEvent(keys, KeyValueSyncEvent.Status.STARTING, "Sync Started"));
    }

    protected void onKeysUpdateCompleted(String key, String value, boolean dataChanged) {
        Intent keyBroadcast = new Intent(KEY_VALUE_UPDATE);
        keyBroadcast.putExtra(EVENT, UPDATE_SUCESSFUL);
        keyBroadcast.putExtra("key", key);
        keyBroadcast.putExtra(UPDATE_DATA_CHANGED, dataChanged);
        // SyncManager is told of success for changed and unchanged keys alike; only changed keys
        // also produce a KeyValueUpdatedEvent with the new value.
        SyncManager.getInstance().keyUpdatedSucessly(this, key);
        if (dataChanged) {
            LogUtils.logDebug(TAG, "Data updated, posting event");
            KeyValueUpdatedEvent keyValueUpdatedEvent = new KeyValueUpdatedEvent(key, value);
            BusProvider.getBus().post(keyValueUpdatedEvent);
        }
        LogUtils.logDebug(TAG, " On Key UpdateCompleted - Sending Broadcast | key " + key + " data updated =" + dataChanged);
        // A failing broadcast is logged to Crashlytics and swallowed. Otherwise the exception
        // would reach the catch in performSync, which marks the whole batch as failed even though
        // values were already stored.
        try {
            sendBroadcast(keyBroadcast);
        } catch (Exception e) {
            Crashlytics.log("sending kv broadcast for " + key);
            Crashlytics.logException(e);
            e.printStackTrace();
        }
    }

    private void onKeysUpdateCompletedWithError(String key, String errorMessage) {
        Intent keyBroadcast = new Intent(KEY_VALUE_UPDATE);
        keyBroadcast.putExtra(EVENT, UPDATE_FAILED);
        keyBroadcast.putExtra("key", key);
        keyBroadcast.putExtra(UPDATE_ERROR_MSG, errorMessage);
        // Copies the flag from the intent so receivers can tell a user-requested sync from a
        // background one.
        keyBroadcast.putExtra(USER_INITIATED, mIsUserInitiated);
        LogUtils.logDebug(TAG, " On Key UpdateCompleted with Error - Sending Broadcast | key " + key + " error =" + errorMessage);
        sendBroadcast(keyBroadcast);
    }

    /**
     * Entries are handled in the reply's list order, and any status other than MODIFIED, null
     * included, counts as unchanged. SUCCESS is posted with the requested keys, not the keys in
     * the reply. If parsing yields null, the getList call throws and performSync treats the batch
     * as failed.
     */
    protected void parseResponse(String[] keys, String responseText) {
        KeyValueResponse kvResponse = convert(responseText);
        KeyValueAdaptor keyValueAdaptor = getKVAdaptor();
        List<KeyValue> keyLists = kvResponse.getList();
        for (KeyValue sl : keyLists) {
            LogUtils.logDebug(TAG, sl.getKey() + ":" + sl.getStatus());
            if (MODIFIED.equals(sl.getStatus())) {
                // Stores the server's lastUpdated rather than the local time, so the next request
                // URL sends that time back for this key.
                keyValueAdaptor.put(sl.getKey(), sl.getValue(), sl.getLastUpdated());
                onKeysUpdateCompleted(sl.getKey(), sl.getValue(), true);
            } else {
                //publish action with no data changed.
                keyValueAdaptor.updateSyncTime(sl.getKey(), System.currentTimeMillis());
                onKeysUpdateCompleted(sl.getKey(), null, false);
            }
        }
        BusProvider.getBus().post(new KeyValueSyncEvent(keys, KeyValueSyncEvent.Status.SUCCESS, "Completed"));
    }

    /**
     * Any exception, whether from the adaptor, the download or parsing, takes the same failure
     * path as a bad status code. With an empty keys array, makePlaceholders throws inside
     * createUpdateURL. Then only the STARTING and FAILED bus events are posted, because there are
     * no keys to broadcast for.
     */
    protected void performSync(String[] keys) {
        try {
            onKeysUpdateStarted(keys);
            String strUrl = createUpdateURL(keys);
            LogUtils.logDebug(TAG, " performing sync on url " + strUrl);
            DownloadUtil.WebResult webResult = DownloadUtil.downloadUrl(strUrl);

            // Only status 200 counts as success; every other code is logged and the whole batch is
            // marked failed.
            if (webResult.getStatusCode() == HTTPOK) {
                parseResponse(keys, webResult.getContent());
            } else {
                LogUtils.logDebug(TAG, "Error: " + webResult.getStatusCode());
                onKeysUpdateCompletedWithError(keys, getErrorMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
            onKeysUpdateCompletedWithError(keys, getErrorMessage());
        }
    }

}
