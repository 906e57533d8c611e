/*
 * Base for screens backed by a named sync table. It adds a refresh menu item and wires an optional
 * swipe-to-refresh layout, and both start a table sync through SyncManager. SyncManager callbacks
 * and update broadcasts received between onResume and onPause are posted through a Handler created
 * in onCreate, so subclass hooks such as onSyncSuccess, onSyncError and onUpdateReceived run on
 * that thread. The menu item's progress view and the swipe indicator are set when a sync starts
 * and cleared on success or error. A null table name turns off the menu and the swipe wiring.
 */
package com.norvofen.library.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuItemCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.library.R;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.sync.SyncProgressListner;
import com.norvofen.library.update.UpdateConstants;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;

public abstract class SyncableFragment extends BaseFragment implements SyncProgressListner {
    /**
     * Null until onCreateOptionsMenu runs with a table name, so every use checks it first.
     */
    protected MenuItem refreshMenuItem;

    private SwipeRefreshLayout swipeRefresh;
    /**
     * Registered in onResume and unregistered in onPause, so updates that arrive while the
     * fragment is paused are missed.
     */
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(UpdateConstants.ACTION_UPDATE)) {
                final String tableName = intent.getExtras().getString(UpdateConstants.EXTRA_TABLE);
                // Hands the update to the main thread through handler, which is only created in
                // onCreate(), so the receiver must not fire before then.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        onUpdateReceived(tableName);
                    }
                });
            }
        }
    };
    /**
     * Read from SyncManager in onResume and onCreateOptionsMenu; the sync callbacks do not update
     * it.
     */
    private boolean syncInProgress;
    private Handler handler;

    private void showError(String message) {
        if (isAdded()) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    protected String getConfigName() {
        return AppConfig.getKeyValueEndPointUrl();
    }

    /**
     * The change is posted to the swipe layout's queue, so it runs on the UI thread after the
     * current work.
     */
    protected void stopRefreshing() {
        if (swipeRefresh != null) {
            swipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefresh.setRefreshing(false);
                }
            });
        }
    }

    protected boolean isSyncInProgress() {
        return syncInProgress;
    }

    protected void startRefreshing() {
        // A disabled swipe layout never shows the indicator from here, but stopRefreshing still
        // clears it.
        if (swipeRefresh != null && swipeRefresh.isEnabled()) {
            swipeRefresh.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefresh.setRefreshing(true);
                }
            });
        }
    }

    protected void startSync() {
        if (refreshMenuItem != null) {
            MenuItemCompat.setActionView(refreshMenuItem, R.layout.indeterminate_progress_action);
        }

        LogUtils.logDebug("SyncableFragment", "Performing sync on table " + getTableName());
        // This fragment is passed as the listener, so the outcome comes back through onSuccess,
        // onError and syncStarted.
        SyncManager.getInstance().syncTable(getActivity(), getTableName(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Failures are printed and ignored, so the handler below is still created.
            setHasOptionsMenu(true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        handler = new Handler();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Clears the progress view before state is saved. onCreateOptionsMenu sets it again if a
        // sync is still running.
        if (refreshMenuItem != null) {
            MenuItemCompat.setActionView(refreshMenuItem, (View) null);
        }
        super.onSaveInstanceState(outState);
    }

    public void onSyncStarted(String table) {
        startRefreshing();
    }

    @Override
    public void onPause() {
        super.onPause();
        Activity activity = getActivity();
        if (activity != null) {
            activity.unregisterReceiver(syncReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getTableName() != null) {
            this.syncInProgress = SyncManager.getInstance().isSyncInProgress(getTableName());
            if (syncInProgress) {
                // A sync that began before this fragment resumed is joined as a listener, so its
                // result still reaches this fragment.
                SyncManager.getInstance().registerSyncListner(getTableName(), this);
            }
        }


        Activity activity = getActivity();
        if (activity != null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(UpdateConstants.ACTION_UPDATE);
            activity.registerReceiver(syncReceiver, new IntentFilter(filter));
        }
    }

    @Override
    public void onError(final String tableName, final int status, final String message) {
        // Posting through handler runs onSyncError on the thread that created the handler in
        // onCreate. onSuccess and syncStarted below do the same.
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSyncError(tableName, status, message);
            }
        });
    }

    @Override
    public void onSuccess(final String tableName, final int status, final boolean myDataUpdated) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSyncSuccess(tableName, status, myDataUpdated);
            }
        });
    }

    @Override
    public void syncStarted(final String table) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onSyncStarted(table);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (getTableName() == null) {
            return;
        }

        // The refresh menu is inflated only when no item with that id exists yet, so the menu
        // never holds two refresh items.
        if (menu.findItem(R.id.my_menu_refresh) == null) {
            LanguageUtility.inflateMenu(inflater, R.menu.refresh_menu, menu);
        }

        refreshMenuItem = menu.findItem(R.id.my_menu_refresh);

        // If a sync is already running when the menu is built, the item starts in its progress
        // state.
        syncInProgress = SyncManager.getInstance().isSyncInProgress(getTableName());
        if (syncInProgress) {
            MenuItemCompat.setActionView(refreshMenuItem, R.layout.indeterminate_progress_action);
        }

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Without a table name there is no swipe wiring, which matches the menu.
        if (getTableName() == null) {
            return;
        }

        // getView() must be non-null here. The layout may lack the swipe view, and then only the
        // menu item starts syncs.
        swipeRefresh = (SwipeRefreshLayout) getView().findViewById(R.id.swipe_refresh_layout);
        if (swipeRefresh != null) {
            swipeRefresh.setColorSchemeResources(R.color.theme_accent_1,
                    R.color.theme_accent_2);
            swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    LogUtils.logDebug("SyncableFragment", "Syncing fragment");
                    LogUtils.logDebug("SyncableFragment", getTableName());
                    startSync();
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Consumes the refresh item and passes every other item to the parent.
        if (item.getItemId() == R.id.my_menu_refresh) {
            startSync();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onSyncSuccess(String table, int action, boolean myDataUpdated) {
        if (refreshMenuItem != null) {
            MenuItemCompat.setActionView(refreshMenuItem, (View) null);
        }

        stopRefreshing();
    }

    public void onSyncError(String table, int status, String message) {
        if (refreshMenuItem != null) {
            MenuItemCompat.setActionView(refreshMenuItem, (View) null);
        }

        if (getActivity() != null) {

            // The message from the sync layer is replaced by a fixed localized string.
            message = LanguageUtility.getLocalizedString(getActivity().getResources()
                    .getString(R.string.message_err_SyncFragment));
            showError(message);
        }

        stopRefreshing();
    }

    /**
     * Hook that is empty here and runs on the handler's thread with the table from each update
     * broadcast.
     */
    protected void onUpdateReceived(String table) {

    }

    /**
     * Returning null disables the refresh menu, the swipe wiring and the listener registration in
     * onResume.
     */
    public abstract String getTableName();
}
