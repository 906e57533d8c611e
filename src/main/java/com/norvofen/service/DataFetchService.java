package com.norvofen.service;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.crashlytics.android.Crashlytics;
import com.norvofen.db.CalendarEventDatabaseHelper;
import com.norvofen.db.DataTable;
import com.norvofen.library.BusProvider;
import com.norvofen.library.JobIntentManager;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.sync.DownloadUtil;
import com.norvofen.library.util.LogUtils;
import com.norvofen.now.ProviderDataUpdatedEvent;

import java.util.Map;

/**
 * Job that fetches the app server's data tables named by the "data" extra ("calendar": the
 * calendar's events, for calendar.db) and writes each into calendar.db as its sync mode says.
 */
public class DataFetchService extends JobIntentService {
    private static final String TAG = "DataFetchService";

    public static void startService(Context context, Intent intent) {
        JobIntentManager.startJob(context, DataFetchService.class, intent);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        String data = intent.getStringExtra("data");
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            DownloadUtil.WebResult webResult = DownloadUtil.downloadUrl(AppConfig.getAppServerBase() + data);
            if (webResult.getStatusCode() != 200) {
                LogUtils.logDebug(TAG, "Unable to fetch " + data + ". Status Code =" + webResult.getStatusCode());
                return;
            }
            for (DataTable table : GsonFactory.gson.fromJson(webResult.getContent(), DataTable[].class)) {
                store(table);
            }
            // the today tab's cards that read calendar.db are asked again
            BusProvider.getBus().post(new ProviderDataUpdatedEvent("DateAndTime"));
            BusProvider.getBus().post(new ProviderDataUpdatedEvent("UpcomingEvents"));
            // and the calendar's months (CalendarViewModel), by the data's name
            BusProvider.getBus().post(new ProviderDataUpdatedEvent(data));
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }

    /** RECREATE empties the table first; a row with the _id of a stored one replaces it. */
    private void store(DataTable table) {
        CalendarEventDatabaseHelper helper = new CalendarEventDatabaseHelper(this, table.getTableName());
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            if (table.getSyncMode() == DataTable.SYNC_MODE.RECREATE) {
                db.delete(table.getTableName(), null, null);
            }
            for (Map<String, String> row : table.getAllRows()) {
                ContentValues values = new ContentValues();
                for (Map.Entry<String, String> column : row.entrySet()) {
                    values.put(column.getKey(), column.getValue());
                }
                db.insertWithOnConflict(table.getTableName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            helper.close();
        }
    }
}
