/*
 * Runs a self-rescheduling polling loop on a Handler: update queues a message if none is pending,
 * and handling it asks SyncManager to auto-sync every key from the utility, each with its own
 * diff, against a fixed base URL. It then queues itself again 10 seconds later. The loop ends when
 * the key list comes back empty or stop removes the pending message.
 */
package com.norvofen.football;

import android.os.Handler;
import android.os.Message;

import com.norvofen.MyApplication;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.sync.SyncManager;

import java.util.List;
import java.util.Map;

class AutoUpdateHandler extends Handler {
    private static final String TAG = "UpdateHandler";
    public static final int MESSAGE_UPDATE_KEYS = 10023;

    private final FootballAutoUpdateUtil mAutoUpdateUtil;

    public AutoUpdateHandler(FootballAutoUpdateUtil autoUpdateUtil) {
        mAutoUpdateUtil = autoUpdateUtil;
    }

    @Override
    public void handleMessage(Message msg) {
        // noinspection SwitchStatementWithTooFewBranches
        switch (msg.what) {
            case MESSAGE_UPDATE_KEYS:
                // Keys are read again on every tick, so keys added or dropped take effect on the
                // next round.
                final List<String> keys = mAutoUpdateUtil.getUpdateKeys();
                if (keys.isEmpty()) {
                    removeMessages(MESSAGE_UPDATE_KEYS);
                    return;
                }
                for (String key : keys) {
                    long updateDiff = mAutoUpdateUtil.getUpdateDiff(key);
                    SyncManager.getInstance().autoSyncKeyValue(MyApplication.getAppContext(),
                            getKVServerUrl(), key, updateDiff);

                }
                // 10 * 1000 gives a 10000 ms delay before the next tick.
                sendEmptyMessageDelayed(MESSAGE_UPDATE_KEYS, 10 * 1000);
                break;
        }
    }

    private String getKVServerUrl() {
        return AppConfig.WC_2022_BASE_URL;
    }

    public boolean isUpdating() {
        // True only while a tick is waiting in the queue.
        return hasMessages(MESSAGE_UPDATE_KEYS);
    }

    public void stop() {
        removeMessages(MESSAGE_UPDATE_KEYS);
    }

    public void update() {
        // Guards against a second message chain, which would double the polling rate.
        if (!isUpdating()) {
            sendEmptyMessage(MESSAGE_UPDATE_KEYS);
        }
    }
}
