package com.norvofen.library.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.norvofen.library.sync.CacheBasedKeyValueAdaptor;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Tasks;

/**
 * A screen that shows one value of the key-value cache: on resume, and whenever a key-value update
 * for its key arrives, it reads the cached value off the main thread and hands it to
 * onValueLoaded, or calls onKeyValueMissing when there is none yet.
 */
public abstract class CacheBasedKeyValueSupportFragment extends SyncableFragment {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String cacheKey = getCacheKey();
            if (cacheKey != null && "KEY_VALUE_UPDATE".equals(intent.getAction())
                    && intent.getExtras() != null && cacheKey.equals(intent.getExtras().getString("key"))) {
                loadValue();
            }
        }
    };

    protected abstract String getCacheKey();

    /**
     * Server the screen's value is synced from, for screens that start that sync themselves.
     */
    protected String getBaseUrl() {
        return null;
    }

    protected abstract void onValueLoaded(String value);

    protected void onKeyValueMissing() {
        LogUtils.logDebug(getLogTag(), "No cached value for " + getCacheKey());
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            getActivity().registerReceiver(updateReceiver, new IntentFilter("KEY_VALUE_UPDATE"));
        }
        loadValue();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null) {
            getActivity().unregisterReceiver(updateReceiver);
        }
    }

    protected void loadValue() {
        final String cacheKey = getCacheKey();
        if (cacheKey == null || getActivity() == null) {
            return;
        }
        final Context context = getActivity().getApplicationContext();
        Tasks.execute(() -> {
            final String value = new CacheBasedKeyValueAdaptor(context).getValue(cacheKey);
            mainHandler.post(() -> {
                if (!isAdded()) {
                    return;
                }
                if (value == null) {
                    onKeyValueMissing();
                } else {
                    onValueLoaded(value);
                }
            });
        });
    }
}
