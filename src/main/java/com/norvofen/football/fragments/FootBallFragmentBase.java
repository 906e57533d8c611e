package com.norvofen.football.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.norvofen.football.FootBallDataStoreImpl;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.fragment.BaseFragment;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.KeyValueUtil;

/**
 * A football screen that shows the key-value store's value for its key: when it resumes it shows
 * the stored value (onValueLoaded, or onNoData when there is none) and asks the world cup server
 * for newer values (syncData); each update of its key that arrives while it is shown is shown too
 * (startLoader, then onUiUpdateRequest).
 */
public abstract class FootBallFragmentBase extends BaseFragment implements AdapterView.OnItemClickListener {
    /** The refresh item of the screen's menu; the football screens add none, so it stays null. */
    protected MenuItem refreshMenu;

    private final BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null && "update_sucessful".equals(intent.getExtras().getString("EVENT"))
                    && getKey().equals(intent.getExtras().getString("key"))) {
                // the tournament's store takes the new scores or standings before the screen reads them
                FootBallDataStoreImpl.getInstance().reloadFromDB(context, getKey());
                startLoader();
                onUiUpdateRequest(getKey());
            }
        }
    };

    public abstract String getKey();

    public abstract void onValueLoaded(String value);

    public abstract void reset();

    public abstract String getShareString();

    public void onNoData() {
    }

    public String getBackendTableName() {
        return getKey();
    }

    public void onUiUpdateRequest(String key) {
    }

    public String getKeyForAutoUpdate() {
        return getKey();
    }

    public String getKeyForBackendUpdate() {
        return getKey();
    }

    public long getAutoUpdateDelay() {
        return DateUtils.MINUTE_IN_MILLIS;
    }

    protected String getKeyValueServerUrl() {
        return AppConfig.WC_2022_BASE_URL;
    }

    protected ActionBar getActionBar() {
        return getActivity() instanceof AppCompatActivity ? ((AppCompatActivity) getActivity()).getSupportActionBar() : null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /** Shows that the screen's data is being refreshed: the football screens have no indicator of their own. */
    protected void showRefreshing() {
    }

    /** Asks the world cup server for this screen's keys. */
    public void syncData() {
        KeyValueUtil.requestKeyUpdate(getActivity(), getKeyValueServerUrl(), getKeyForBackendUpdate(), false, false);
    }

    /** Shows the stored value of the screen's key. */
    public void startLoader() {
        if (!isAdded()) {
            return;
        }
        String value = new KeyValueAdaptor(getActivity()).getValue(getKey());
        if (value == null) {
            onNoData();
        } else {
            onValueLoaded(value);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().registerReceiver(updateReceiver, new IntentFilter("KEY_VALUE_UPDATE"));
        startLoader();
        syncData();
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(updateReceiver);
    }
}
