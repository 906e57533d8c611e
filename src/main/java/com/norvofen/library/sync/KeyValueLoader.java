/*
 * Loads one stored value by key on a background thread and delivers it on the app-wide bus.
 * doInBackground reads the raw string through a KeyValueAdaptor, picking the cache-based one when
 * the flag is set. It posts a non-empty string as a KeyValueDBLoadEvent, then converts it to the
 * requested type. onPostExecute posts the converted object, or an EmptyValue naming the key when
 * the result is null.
 */
package com.norvofen.library.sync;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.norvofen.library.BusProvider;
import com.norvofen.library.bitmap.util.AsyncTask;
import com.norvofen.library.json.GsonFactory;
import com.google.gson.JsonParseException;

/**
 * this class is used to load the value for a key (in background thread) and post it as an event on the bus
 */
public class KeyValueLoader<T> extends AsyncTask<String, Void, T> {
    private Context mAppContext;
    private Class<T> mClazz;
    private String key;
    /**
     * Fixed at construction; getKVAdaptor uses it to choose between CacheBasedKeyValueAdaptor and
     * KeyValueAdaptor.
     */
    private boolean mUseCacheDB = false;

    public KeyValueLoader(Context appContext, Class<T> clazz) {
        this(appContext, clazz, false);
    }

    /**
     * Throws IllegalArgumentException when given an Activity, so callers must pass an
     * application-level Context.
     */
    public KeyValueLoader(Context appContext, Class<T> clazz, boolean useTempStore) {
        if (appContext instanceof Activity) {
            throw new IllegalArgumentException("appContext can't be activity.");
        }
        mUseCacheDB = useTempStore;
        mAppContext = appContext;
        mClazz = clazz;
    }

    private KeyValueAdaptor getKVAdaptor() {
        if (mUseCacheDB) {
            return new CacheBasedKeyValueAdaptor(mAppContext);
        } else return new KeyValueAdaptor(mAppContext);
    }

    @Override
    protected T doInBackground(String... params) {
        // Only the first parameter is used, as the key; it is also kept in the field so
        // onPostExecute can name it in an EmptyValue.
        key = params[0];
        String json = getKVAdaptor().getValue(key);
        if (!TextUtils.isEmpty(json) && !isCancelled()) {
            KeyValueDBLoadEvent keyValueDBLoadEvent = new KeyValueDBLoadEvent(key, json);
            BusProvider.getBus().post(keyValueDBLoadEvent);
        }
        T result;
        try {
            // String targets get the raw text through an unchecked cast, and any other class is
            // parsed with Gson. Malformed JSON yields null instead of an exception, which
            // onPostExecute reports as EmptyValue.
            result = mClazz == String.class ? (T) json : GsonFactory.gson.fromJson(json, mClazz);
        } catch (JsonParseException e) {
            result = null;
        }
        return result;
    }

    @Override
    protected void onPostExecute(T t) {
        // A cancelled task posts nothing, neither the value nor an EmptyValue.
        if (isCancelled()) {
            return;
        }
        if (t != null) {
            BusProvider.getBus().post(t);
        } else {
            BusProvider.getBus().post(new EmptyValue(key, "No value found. Or Gson parsing error."));
        }
    }

    /**
     * Posted in place of a result so subscribers can tell which key had no stored value or failed
     * to parse.
     */
    public static class EmptyValue {
        private final String key;
        private final String message;

        public EmptyValue(String key, String message) {
            this.key = key;
            this.message = message;
        }

        public String getKey() {
            return key;
        }

        public String getMessage() {
            return message;
        }
    }

}
