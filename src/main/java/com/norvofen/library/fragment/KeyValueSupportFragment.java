/*
 * Base for screens that show one key-value entry as a raw string, read through a CursorLoader from
 * the key-value content provider. onActivityCreated starts the loader, and its result goes to
 * onValue or to onNoData. A broadcast receiver, active between onResume and onPause, listens for
 * update events for this fragment's key and drives the refresh menu item, the swipe indicator and
 * the error snackbar. startSync asks KeyValueUtil to update the key and shows progress until those
 * events clear it.
 */
package com.norvofen.library.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.google.android.material.snackbar.Snackbar;
import com.norvofen.library.R;
import com.norvofen.library.provider.KeyValueContentProvider;
import com.norvofen.library.sync.KeyValueUtil;
import com.norvofen.library.util.LogUtils;

@Deprecated
public abstract class KeyValueSupportFragment extends SyncableFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Receives update broadcasts for every key. Broadcasts for another key are ignored, as is
     * everything when this fragment has no key.
     */
    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (KeyValueSupportFragment.this.getKey() == null) {
                return;
            }
            if (intent.getAction().equals("KEY_VALUE_UPDATE")) {
                final String key = intent.getExtras().getString(
                        "key");
                String DATA = "DATA UPDATE = " + key;
                // A missing changed-flag counts as true, so onSyncSuccess is told that the data
                // changed.
                boolean dataChanged = intent.getExtras().getBoolean(
                        "UPDATE_DATA_CHANGED", true);
                if (KeyValueSupportFragment.this.getKey().equals(key)) {

                    String event = intent.getExtras().getString(
                            "EVENT");
                    String EVENT_DATA = "DATA UPDATE = " + key + " EVENT = "
                            + event;

                    // Event names must match the sender's strings exactly, including case; any
                    // other event is ignored.
                    if ("UPDATE_STARTED".equals(event)) {

                        if (refreshMenuItem != null) {
                            MenuItemCompat.setActionView(refreshMenuItem,
                                    R.layout.indeterminate_progress_action);
                        }
                        startRefreshing();
                    } else if ("update_sucessful".equals(event)) {
                        onSyncSuccess(key, 0, dataChanged);
                    } else if ("UPDATE_FAILED".equals(event)) {
                        String errorMsg = intent.getExtras().getString(
                                "UPDATE_ERROR_MSG");
                        boolean userInitiated = intent.getExtras().getBoolean(
                                "USER_INITIATED");

                        onUpdateFailed(key, 0, errorMsg, userInitiated);
                    }

                }
            }
        }

    };

    private void showError(String message) {
        if (isAdded()) {
            Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Every failure clears the progress in the menu and the swipe indicator. The message is shown
     * only for a user-started update while the fragment is attached to an activity.
     */
    public void onUpdateFailed(String key, int action, String errorMsg,
                               boolean userInitiated) {
        if (refreshMenuItem != null) {
            MenuItemCompat.setActionView(refreshMenuItem, (View) null);
        }

        if (userInitiated) {
            if (getActivity() != null) {
                showError(errorMsg);
            }
        }

        stopRefreshing();
    }

    protected abstract String getKey();

    protected void onNoData() {

    }

    protected abstract void onValue(String value);

    @Override
    protected void startSync() {
        if(!TextUtils.isEmpty( getDataKey() )) {
            // Progress is shown before the request is made, and the success or failure handlers
            // clear it.
            startRefreshing();
            KeyValueUtil.requestKeyUpdate(getActivity(), getConfigName(), getDataKey(), true, false);
            if (refreshMenuItem != null) {
                MenuItemCompat.setActionView(refreshMenuItem,
                        R.layout.indeterminate_progress_action);
            }
        }

    }
    protected String getDataKey() {
        return getKey();
    }
    protected void initLoader() {
        // With a null or empty key no loader starts, so neither onValue nor onNoData is called.
        if(!TextUtils.isEmpty( getKey() )) {
            // Uses loader id 0. initLoader reuses an existing loader with that id, for example
            // after a configuration change, instead of starting a new query.
            LoaderManager.getInstance(this).initLoader(0, null, this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initLoader();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Must pair with the registration in onResume(); unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(updateReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();

        IntentFilter filter = new IntentFilter();
        filter.addAction("KEY_VALUE_UPDATE");
        // The receiver hears only KEY_VALUE_UPDATE, and only while the fragment is resumed.
        getActivity().registerReceiver(updateReceiver, new IntentFilter(filter));
    }

    @Override
    public void onSyncSuccess(String table, int action, boolean myDataUpdated) {
        LogUtils.logDebug("KeyValueSupportFragment| key = " + getKey() + "  action = ",
                table + " : status =  " + action + " data modified ="
                + myDataUpdated);

        if (refreshMenuItem != null) {
            MenuItemCompat.setActionView(refreshMenuItem, (View) null);
        }

        stopRefreshing();
    }


    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        String[] columns = new String[] {"value" };
        String selection = "key = ?";
        // The key is bound as a selection argument, so only rows whose key equals getKey() are
        // read. The sort order is left null.
        String[] selectionArgs = { getKey() };

        return new CursorLoader(getActivity(), KeyValueContentProvider.CONTENT_URI, columns, selection,
                selectionArgs, null);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {

        // Any exception, including one from a null cursor or a missing value column, is printed
        // and swallowed, and then neither callback runs.
        try {
            cursor.moveToFirst();
            // If several rows match, only the first is passed on.
            if (cursor.getCount() > 0) {
                onValue(cursor.getString(cursor
                        .getColumnIndex("value")));
            } else {
                onNoData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public String getTableName() {
        // Non-null, so the parent sets up the refresh menu and the swipe layout for this fragment.
        return "keyvalue";
    }
}
