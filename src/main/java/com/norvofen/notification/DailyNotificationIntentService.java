/*
 * Runs the once-a-day notification job on a background worker. onHandleWork reads the user
 * settings and, for each enabled feature in turn, shows today's note, syncs or reuses the daily
 * horoscope, starts the sticky notification and posts the news count. The note path waits up to
 * two seconds for the user's note collection and shows the entry whose key equals today's date;
 * otherwise it cancels the note notification. The horoscope path either downloads fresh key-value
 * data, stores it through KeyValueAdaptor and then notifies, or notifies from the stored value
 * when SyncManager says no update is due. Each notification kind uses its own fixed id, reused as
 * its PendingIntent request code, so a later post replaces the earlier one.
 */
package com.norvofen.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.app.JobIntentServiceOreoPatch;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.norvofen.MyApplication;
import com.norvofen.R;
import com.norvofen.StickyNotificationUtils;
import com.norvofen.entity.Horoscope;
import com.norvofen.entity.HoroscopeItem;
import com.norvofen.entity.Note;
import com.norvofen.everestdb.DocumentSnapshot;
import com.norvofen.everestdb.EverestBackendAuth;
import com.norvofen.everestdb.EverestDB;
import com.norvofen.everestdb.QuerySnapshot;
import com.norvofen.library.JobIntentManager;
import com.norvofen.library.config.AppConfig;
import com.norvofen.library.json.GsonFactory;
import com.norvofen.library.nepcal.DateConverter;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.nepcal.NepaliDate;
import com.norvofen.library.sync.DownloadUtil;
import com.norvofen.library.sync.KeyValue;
import com.norvofen.library.sync.KeyValueAdaptor;
import com.norvofen.library.sync.KeyValueResponse;
import com.norvofen.library.sync.SyncManager;
import com.norvofen.library.util.LogUtils;
import com.norvofen.library.util.Utility;
import com.norvofen.news.service.NewsStore;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DailyNotificationIntentService extends JobIntentServiceOreoPatch {
    /**
     * Posts the news notification with a count prefix only when more than two stories are stored,
     * and caps the count at "99+". For example, 1 gives an empty prefix, 50 gives "50" and 150
     * gives "99+".
     */
    private void updateNewsNotification() {
        int newsCount = NewsStore.getInstance().getNewsCount();
        LogUtils.logDebug("DailyNotificationIntentService", "Fetch News Count " + newsCount);
        if (newsCount > 2) {
            showNewsNotification("" + (newsCount > 99 ? "99+" : newsCount));
        } else {
            showNewsNotification("");
        }
    }

    /**
     * Needs a signed-in user. Without one, or when no note matches, or when the query fails, times
     * out or throws, control falls through to cancel any note notification left from an earlier
     * day.
     */
    private void showTodayNote() {
        if (EverestBackendAuth.getInstance().getCurrentUser() != null) {
            NepaliDate today = NepaliDate.getToday();
            EnglishDate englishDate = DateConverter.convert(today);
            // Note documents are keyed by this English date string, so it is compared with each
            // snapshot key below.
            String parsableDate = englishDate.parsableDate();
            try {
                Task<QuerySnapshot> task = EverestDB.getInstance().collection("users/~/note").get();
                // Blocks this worker thread for at most two seconds. A timeout throws, is caught
                // below and leads to cancellation.
                Tasks.await(task, 2, TimeUnit.SECONDS);
                if (task.isSuccessful()) {
                    QuerySnapshot querySnapshot = task.getResult();
                    for (DocumentSnapshot snapshot : querySnapshot.getDocuments()) {
                        if (parsableDate.equals(snapshot.getKey())) {
                            Note note = snapshot.toObject(Note.class);
                            // A snapshot that does not map to a Note is skipped and the scan
                            // continues with the next document.
                            if (note != null) {
                                showNoteNotification(note);
                                //only the first matching note of the day is shown
                                return;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        cancelNoteNotification();
    }

    /**
     * Removes notification 940, the id showNoteNotification posts under, so a note from an earlier
     * day disappears when today has none.
     */
    private void cancelNoteNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        notificationManager.cancel(940);
    }

    /**
     * Parses the sync endpoint's JSON body into the key list that processSyncResponse walks.
     */
    private KeyValueResponse convert(String jsonData) {
        return GsonFactory.gson.fromJson(jsonData, KeyValueResponse.class);
    }

    /**
     * Called from DailyNotificationReceiver. The intent is queued through JobIntentManager and
     * later delivered to onHandleWork.
     */
    public static void startService(Context context, Intent workIntent) {
        JobIntentManager.startJob(context, DailyNotificationIntentService.class, workIntent);
    }


    @Override
    protected void onHandleWork(Intent intent) {
        // Features run in a fixed order: note, horoscope, sticky notification, news. One shared
        // catch covers them all, so an exception in an earlier step skips every later one.
        try {
            LogUtils.logDebug("DailyNotificationIntentService", "On Handle Intent " + intent.getAction());
            if (MyApplication.getInstance().getUserSettings().isDailyNoteEnabled()) {
                showTodayNote();
            }

            if (MyApplication.getInstance().getUserSettings().isDailyHoroscopeEnabled()) {
                // When an update is due, the key is marked as being updated before the download.
                // Otherwise the stored horoscope is shown without any network call.
                if (SyncManager.getInstance().timeForUpdate(this, "horoscope_daily")) {
                    SyncManager.getInstance().keyBeingUpdated(getApplicationContext(), "horoscope_daily");
                    // The key string is split on commas into the key array passed to the sync.
                    String[] keys = Utility.splitString("horoscope_daily", ",");
                    performSync(keys);
                } else {
                    showHoroscopeNotification(true);
                }
            }
            if (MyApplication.getInstance().getUserSettings().isStickyNotificationEnabled()) {
                StickyNotificationUtils.startStickyNotification();
            }
            if (MyApplication.getInstance().getUserSettings().isDailyNewsEnabled()) {
                updateNewsNotification();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-200 status or any exception, including one thrown while processing the response,
     * reports an error for every key. That error path shows the horoscope notification with its
     * generic message.
     */
    private void performSync(String[] keys) {
        try {
            String uri = createUpdateURL(keys);
            DownloadUtil.WebResult webResult = DownloadUtil.downloadUrl(uri);
            if (webResult.getStatusCode() == 200) {
                processSyncResponse(webResult.getContent());
            } else {
                onKeysUpdateCompletedWithError(keys, getErrorMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            onKeysUpdateCompletedWithError(keys, getErrorMessage());
        }
    }

    /**
     * Builds the request path from each key's last update time, with all parts joined by "::". A
     * key never fetched sends -1, so one key gives base/horoscope_daily::-1 and two keys give
     * base/a::5::b::-1.
     */
    private String createUpdateURL(String[] keys) {
        List<Utility.Pair<String, Long>> pairList = new KeyValueAdaptor(getApplicationContext()).getLastUpdated(keys);
        StringBuilder keyValues = new StringBuilder();
        for (Utility.Pair<String, Long> pair : pairList) {
            if (keyValues.length() > 0) keyValues.append("::");
            keyValues.append(pair.getKey()).append("::").append(pair.getValue() == null ? "-1" : "" + pair.getValue());
        }
        String msg = "UPDATE URL =" + AppConfig.getKeyValueEndPointUrl() + "/" + keyValues.toString();
        return AppConfig.getKeyValueEndPointUrl() + "/" + keyValues.toString() + "";
    }

    /**
     * A MODIFIED entry stores the new value with the server's timestamp; any other status only
     * records the current time as the sync time. Either way the key is marked updated and the
     * horoscope notification is shown, so it is posted once per entry in the response.
     */
    private void processSyncResponse(String jsonData) {
        KeyValueResponse keyValueResponse = convert(jsonData);
        KeyValueAdaptor adaptor = new KeyValueAdaptor(getApplicationContext());
        for (KeyValue keyValue : keyValueResponse.getList()) {
            if ("MODIFIED".equals(keyValue.getStatus())) {
                adaptor.put(keyValue.getKey(), keyValue.getValue(), keyValue.getLastUpdated());
                onKeysUpdateCompleted(keyValue.getKey(), keyValue.getValue(), true);
            } else {
                adaptor.updateSyncTime(keyValue.getKey(), System.currentTimeMillis());
                onKeysUpdateCompleted(keyValue.getKey(), null, false);
            }

        }
    }

    /**
     * Marks the key as successfully updated in SyncManager, then shows the horoscope that
     * showHoroscopeNotification reads back from storage.
     */
    private void onKeysUpdateCompleted(String key, String value, boolean isSavedInDb) {
        SyncManager.getInstance().keyUpdatedSucessly(this, key);
        showHoroscopeNotification(true);
    }

    /**
     * Reports each key separately. With the single horoscope key this shows one generic horoscope
     * notification.
     */
    private void onKeysUpdateCompletedWithError(String[] keys, String error) {
        for (String key : keys) {
            onKeysUpdateCompletedWithError(key, error);
        }
    }

    private void onKeysUpdateCompletedWithError(String key, String error) {
        showHoroscopeNotification(false);
    }

    private String getErrorMessage() {
        return "Error Downloading Data";
    }


    /**
     * Text longer than 20 characters is dropped with no notification. The caller passes only a
     * number, "99+" or an empty string.
     */
    private void showNewsNotification(String text) {
        if (text.length() > 20) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        String message = text + " नयाँ समाचारहरु पढ्नुहोस् ... ";
        String CHANNEL_ID = getString(R.string.notification_channel_morning_news_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(Utility.getNotificationIconResId());
        builder.setTicker("आज को ताजा खबर");
        builder.setContentTitle("Acme Calendar - आज को ताजा खबर  ");
        builder.setColor(getResources().getColor(R.color.colorPrimary));
        builder.setPriority(Notification.PRIORITY_HIGH);
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        builder.setStyle(bigTextStyle);
        builder.setAutoCancel(true);
        builder.setLargeIcon(BitmapFactory.decodeResource(DailyNotificationIntentService.this.getResources(), R.drawable.ic_news));
        builder.setContentText(message);
        Intent launchAppIntent = null;
        //open the news
        Uri deepLinkUri = Uri.parse("norvofen://app/news");
        launchAppIntent = new Intent(Intent.ACTION_VIEW, deepLinkUri);
        launchAppIntent.putExtra("medium", "local_notification");
        // Notification id and request code are both 938, so FLAG_UPDATE_CURRENT refreshes the same
        // pending intent each day. FLAG_IMMUTABLE stops the receiving side from altering the
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(DailyNotificationIntentService.this, 938, launchAppIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        notificationManager.notify(938, builder.build());
    }


    /**
     * Returns without posting when the note text is empty. Exceptions are caught here so a failure
     * in this note cannot end the daily job.
     */
    private void showNoteNotification(Note note) {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager == null) {
                return;
            }
            String noteText = note.getNote();
            if (TextUtils.isEmpty(noteText)) {
                return;
            }

            String message = noteText;
            // The collapsed text keeps at most 150 characters: a 200-character note becomes its
            // first 147 characters plus "...". The expanded style above still shows the full text.
            if (message.length() > 150) {
                message = message.substring(0, 147) + "...";
            }
            int color = note.parseNoteColor();
            // A color of 0 from parseNoteColor falls back to the app's primary color.
            if (color == 0) {
                color = getResources().getColor(R.color.colorPrimary);
            }


            String CHANNEL_ID = getString(R.string.notification_channel_note_id);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
            builder.setSmallIcon(Utility.getNotificationIconResId());
            builder.setTicker("आजको नोट");
            builder.setContentTitle("आजको नोट");
            builder.setColor(color);
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(noteText);
            builder.setStyle(bigTextStyle);
            builder.setAutoCancel(true);
            builder.setPriority(Notification.PRIORITY_HIGH);
            builder.setLargeIcon(BitmapFactory.decodeResource(DailyNotificationIntentService.this.getResources(), R.drawable.ic_note));
            builder.setContentText(message);
            Intent launchAppIntent = null;
            //open the note
            Uri deepLinkUri = Uri.parse("norvofen://app/notes/" + DateConverter.convert(new EnglishDate(note.getKey(), "-")).parsableDate());
            launchAppIntent = new Intent(Intent.ACTION_VIEW, deepLinkUri);
            launchAppIntent.putExtra("medium", "local_notification");
            PendingIntent pendingIntent = PendingIntent.getActivity(DailyNotificationIntentService.this, 940, launchAppIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(pendingIntent);
            notificationManager.notify(940, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the stored JSON only when hasContent is true and the stored value is longer than one
     * character. In that case the chosen sign's description replaces the default message, and an
     * empty item list suppresses the notification entirely. In every other case the default
     * message is posted.
     */
    private void showHoroscopeNotification(boolean hasContent) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        KeyValueAdaptor keyValueAdaptor = new KeyValueAdaptor(getApplicationContext());
        String value = keyValueAdaptor.getValue("horoscope_daily");
        String message = "तपाई को दैनिक राशिफल अब Acme Calendar मा";
        int horoscopeIndex = MyApplication.getInstance().getUserSettings().getHoroscopeIndex();
        if (hasContent && !TextUtils.isEmpty(value) && value.length() > 1) {
            Horoscope horoscope = GsonFactory.gson.fromJson(value, Horoscope.class);
            if (horoscope == null || horoscope.getItems().size() == 0) {
                return;
            }
            // An index of -1, or one past the last item, keeps the default message.
            if (horoscopeIndex > -1 && horoscopeIndex < horoscope.getItems().size()) {
                message = ((HoroscopeItem) horoscope.getItems().get(horoscopeIndex)).getDesc();

            }

            if (message.length() > 150) {
                message = message.substring(0, 147) + "...";
            }
        }

        String CHANNEL_ID = getString(R.string.notification_channel_horoscope_id);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(Utility.getNotificationIconResId());
        builder.setTicker("Acme Horoscope");
        builder.setContentTitle("आजको राशिफल ");
        builder.setColor(getResources().getColor(R.color.colorPrimary));
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(message);
        builder.setStyle(bigTextStyle);
        builder.setAutoCancel(true);
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setLargeIcon(BitmapFactory.decodeResource(DailyNotificationIntentService.this.getResources(), getHoroscopeIcon(horoscopeIndex)));
        builder.setContentText(message);
        Uri deepLinkUri;
        // A non-negative index opens that sign's page, so index 3 gives .../rashifal/daily/3. A
        // negative index opens the general daily page.
        if (horoscopeIndex > -1) {
            deepLinkUri = Uri.parse("norvofen://app/rashifal/daily/" + horoscopeIndex);
        } else deepLinkUri = Uri.parse("norvofen://app/rashifal/daily");
        Intent launchAppIntent = new Intent(Intent.ACTION_VIEW, deepLinkUri);
        launchAppIntent.putExtra("medium", "local_notification");
        PendingIntent pendingIntent = PendingIntent.getActivity(DailyNotificationIntentService.this, 937, launchAppIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        notificationManager.notify(937, builder.build());
    }

    /**
     * Maps index 0 to 11 onto the twelve sign icons. Any other value, including -1, gets the
     * generic horoscope icon.
     */
    private int getHoroscopeIcon(int index) {
        int[] horoscopeIcon = new int[]{
                R.drawable.ic_sodiac_1,
                R.drawable.ic_sodiac_2,
                R.drawable.ic_sodiac_3,
                R.drawable.ic_sodiac_4,
                R.drawable.ic_sodiac_5,
                R.drawable.ic_sodiac_6,
                R.drawable.ic_sodiac_7,
                R.drawable.ic_sodiac_8,
                R.drawable.ic_sodiac_9,
                R.drawable.ic_sodiac_10,
                R.drawable.ic_sodiac_11,
                R.drawable.ic_sodiac_12,
        };
        if (index >= 0 && index < horoscopeIcon.length) {
            return horoscopeIcon[index];
        } else return R.drawable.ic_horoscope;
    }

}
