/*
 * Packs a sync request into an intent for KeyValueUpdateService and queues it through the
 * service's startService. The shorter overloads default useTempStore to false and the endpoint to
 * AppConfig's key/value endpoint.
 */
package com.norvofen.library.sync;

import android.content.Context;
import android.content.Intent;

import com.norvofen.library.config.AppConfig;

/**
 * this class is utility to make request to update key value pairs.
 */

public class KeyValueUtil {

    private static final String TAG = "KeyValueUtil";

    public static void requestKeyUpdate(Context context, String keys, boolean isUserInitiated) {
        requestKeyUpdate(context, keys, isUserInitiated, false);
    }

    public static void requestKeyUpdate(Context context, String keys, boolean isUserInitiated, boolean useTempStore) {
        requestKeyUpdate(context, AppConfig.getKeyValueEndPointUrl(), keys, isUserInitiated, useTempStore);
    }

    /**
     * keys must be one comma-separated string, because the service splits it on commas.
     * useTempStore makes the service read and write the cache-based store instead of the main one.
     */
    public static void requestKeyUpdate(Context context, String endPoint, String keys, boolean isUserInitiated, boolean useTempStore) {

        Intent intent = new Intent(context, KeyValueUpdateService.class);
        intent.putExtra(KeyValueUpdateService.KV_END_POINT, endPoint);
        intent.putExtra(KeyValueUpdateService.KEYS, keys);
        intent.putExtra(KeyValueUpdateService.USE_DISK_CACHE_DB, useTempStore);
        intent.putExtra(KeyValueUpdateService.USER_INITIATED, isUserInitiated);
        KeyValueUpdateService.startService(context, intent);
    }
}
