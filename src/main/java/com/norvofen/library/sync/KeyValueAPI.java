/*
 * Synchronizes named keys with a key-value server. It builds a GET URL listing each key with its
 * locally stored last-updated time, downloads the URL through DownloadUtil.downloadUrl, parses the
 * JSON reply with Gson, and writes the results into a KeyValueAdaptor. Entries marked MODIFIED are
 * stored with their new timestamp, while every other entry only has its sync time refreshed. Any
 * failure records a sync-error time for every requested key and surfaces as a RuntimeException
 * carrying a user-facing message.
 */
package com.norvofen.library.sync;

import android.text.TextUtils;

import com.norvofen.library.HamroApplicationBase;
import com.norvofen.library.R;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class KeyValueAPI {
    private static final String TAG = "KeyValueAPI";
    /**
     * Read once when the class is initialized, and used as the base whenever a caller passes an
     * empty base URL.
     */
    private static final String sEndPointURL = AppConfig.getKeyValueEndPointUrl();
    public static final String MODIFIED = "MODIFIED";

    private static KeyValueResponse convert(String body) {
        return GsonFactory.gson.fromJson(body, KeyValueResponse.class);
    }

    /**
     * Keys and their last-updated times are flattened into one path segment separated by "::", and
     * a missing time becomes -1. For example, keys a=100 and b=null with an empty base give
     * endpoint + "/a::100::b::-1". The order follows what getLastUpdated returns.
     */
    public static String createUpdateURL(KeyValueAdaptor kv, List<String> keys, String sBaseURL) {
        List<Utility.Pair<String, Long>> result = kv.getLastUpdated(keys.toArray(new String[0]));
        StringBuilder resultURL = new StringBuilder();

        for (Utility.Pair<String, Long> pair : result) {
            if (resultURL.length() > 0) {
                resultURL.append("::");
            }
            resultURL.append(pair.getKey() + "::" + (pair.getValue() == null ? "-1" : pair.getValue() + ""));
        }
        LogUtils.logDebug(TAG, "UPDATE URL =" + sEndPointURL + "/" + resultURL.toString());
        if (TextUtils.isEmpty(sBaseURL)) {
            sBaseURL = sEndPointURL;
        }
        return sBaseURL + "/" + resultURL.toString();
    }

    /**
     * downloadUrl already throws for non-2xx responses, so the else branch sees only other 2xx
     * codes such as 204. The error message is thrown after the try, so the status path and both
     * catch paths share one exit. Only the catch paths record a sync error for the keys.
     */
    public static List<KeyValue> syncKeys(List<String> keys, boolean useCacheKV, String baseURL) {
        KeyValueAdaptor kvAdaptor = getKVAdaptor(useCacheKV);

        List<KeyValue> result = new ArrayList<KeyValue>();
        String message = null;
        try {

            String end_point_url = createUpdateURL(kvAdaptor, keys, baseURL);
            LogUtils.logDebug(TAG, " performing sync on url " + end_point_url);

            DownloadUtil.WebResult res = DownloadUtil.downloadUrl(end_point_url);
            if (res.getStatusCode() == HttpURLConnection.HTTP_OK) {
                result = parseResponse(kvAdaptor, res.getContent());
            } else {
                LogUtils.logDebug(TAG, "Error: " + res.getStatusCode());
                message = LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance().getString(R.string.message_server_err_)) + " : " + res.getStatusCode();
            }
        } catch (IOException e) {
            logSyncError(kvAdaptor, keys);
            e.printStackTrace();
            message = LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance().getString(R.string.message_connection_err));
        } catch (Exception e) {
            logSyncError(kvAdaptor, keys);
            e.printStackTrace();
            message = "Unexpected Error";
        }

        if (message != null) {
            throw new RuntimeException(message);
        }
        return result;
    }

    /**
     * It works like syncKeys except that stored values for MODIFIED entries come from the caller's
     * values list instead of the response.
     */
    public static List<KeyValue> syncKeysWithValues(List<String> keys, boolean useCacheKV, String baseURL, List<String> values) {
        KeyValueAdaptor kvAdaptor = getKVAdaptor(useCacheKV);

        List<KeyValue> result = new ArrayList<KeyValue>();
        String message = null;
        try {

            String end_point_url = createUpdateURL(kvAdaptor, keys, baseURL);
            LogUtils.logDebug(TAG, " performing sync on url " + end_point_url);

            DownloadUtil.WebResult res = DownloadUtil.downloadUrl(end_point_url);
            if (res.getStatusCode() == HttpURLConnection.HTTP_OK) {
                result = parseResponseWithValues(kvAdaptor, res.getContent(), values);
            } else {
                LogUtils.logDebug(TAG, "Error: " + res.getStatusCode());
                message = LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance().getString(R.string.message_server_err_)) + " : " + res.getStatusCode();
            }
        } catch (IOException e) {
            logSyncError(kvAdaptor, keys);
            e.printStackTrace();
            message = LanguageUtility.getLocalizedString(HamroApplicationBase.getInstance().getString(R.string.message_connection_err));
        } catch (Exception e) {
            logSyncError(kvAdaptor, keys);
            e.printStackTrace();
            message = "Unexpected Error";
        }

        if (message != null) {
            throw new RuntimeException(message);
        }
        return result;
    }

    private static void logSyncError(KeyValueAdaptor kvAdaptor, List<String> keys) {
        for (String key : keys) {
            kvAdaptor.updateSyncError(key, System.currentTimeMillis());
        }
    }

    /**
     * Returns every entry in the response, including those that were not modified, after applying
     * each one to the adaptor.
     */
    private static List<KeyValue> parseResponse(KeyValueAdaptor kvAdaptor, String content) {
        KeyValueResponse kvResponse = convert(content);
        List<KeyValue> keyValueList = kvResponse.getList();
        for (KeyValue keyValue : keyValueList) {
            LogUtils.logDebug(TAG, keyValue.getKey() + ":" + keyValue.getStatus());
            if (MODIFIED.equals(keyValue.getStatus())) {
                kvAdaptor.put(keyValue.getKey(), keyValue.getValue(), keyValue.getLastUpdated());
            } else {
                kvAdaptor.updateSyncTime(keyValue.getKey(), System.currentTimeMillis());
            }
        }
        return keyValueList;
    }

    private static List<KeyValue> parseResponseWithValues(KeyValueAdaptor kvAdaptor, String content, List<String> values) {
        KeyValueResponse kvResponse = convert(content);
        List<KeyValue> keyValueList = kvResponse.getList();
        for (int i = 0; i < keyValueList.size(); i++) {
            KeyValue keyValue = keyValueList.get(i);
            LogUtils.logDebug(TAG, keyValue.getKey() + ":" + keyValue.getStatus());
            if (MODIFIED.equals(keyValue.getStatus())) {
                // values are matched to the response entries by position, wrapping around
                kvAdaptor.put(keyValue.getKey(), values.get(i % values.size()), keyValue.getLastUpdated());
            } else {
                kvAdaptor.updateSyncTime(keyValue.getKey(), System.currentTimeMillis());
            }
        }
        return keyValueList;
    }

    /**
     * Each call creates a new adaptor instance, backed by the cache when useCacheKV is true.
     */
    private static KeyValueAdaptor getKVAdaptor(boolean useCacheKV) {
        KeyValueAdaptor kvAdaptor;
        if (useCacheKV) {
            kvAdaptor = new CacheBasedKeyValueAdaptor(HamroApplicationBase.getInstance());
        } else {
            kvAdaptor = new KeyValueAdaptor(HamroApplicationBase.getInstance());
        }
        return kvAdaptor;
    }
}
