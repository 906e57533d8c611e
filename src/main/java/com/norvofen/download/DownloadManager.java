/*
 * Job service that coordinates audio downloads through messages keyed by a "type" extra. Requests
 * come from the app, lifecycle events from DownloadHandler, cancel taps from the notification, and
 * delete requests from elsewhere. For each download it keeps a database row, one notification
 * under a shared tag with the id cast to int, and posts DownloadStatusUpdate events on the bus.
 * The normal order is: request_download shows a pending notification and enqueues DownloadHandler,
 * then download_begin and progress update the notification, then completed or failed. A cancel
 * adds the id to cancelledIds, and the handler then stops its loop.
 */
package com.norvofen.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.collection.SparseArrayCompat;
import androidx.core.app.JobIntentServiceOreoPatch;
import androidx.core.app.NotificationCompat;

import com.norvofen.R;
import com.norvofen.activities.podcast.EpisodeActivity;
import com.norvofen.db.podast.AudioDownloadDataAccessHelper;
import com.norvofen.domain.Download;
import com.norvofen.library.BusProvider;
import com.norvofen.library.HamroApplicationBase;
import com.norvofen.library.JobIntentManager;
import com.norvofen.library.analytics.Analytics;
import com.norvofen.library.util.LanguageUtility;
import com.norvofen.library.util.LogUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class DownloadManager extends JobIntentServiceOreoPatch {
    /**
     * Written by the "cancelled" case and read and cleared by DownloadHandler's loop, which runs
     * as a separate job. The synchronized wrapper guards that cross-thread access.
     */
    public static final Set<Long> cancelledIds = Collections.synchronizedSet(new HashSet<Long>());
    /**
     * Created lazily at the top of onHandleWork. Being static, the cached progress builders
     * survive between jobs for as long as the process lives.
     */
    private static SparseArrayCompat<NotificationCompat.Builder> notifications;

    /**
     * Shared by the failed and cancelled paths. It removes the row by URL, clears the
     * notification, then posts the given status text.
     */
    private void deleteDownload(Download downloadRequested, String postStatus) {
        LogUtils.logDebug("DownloadManager", "Deleting download and removing notification");
        AudioDownloadDataAccessHelper helper = new AudioDownloadDataAccessHelper(this);
        helper.deleteByUrl(downloadRequested.mediaUrl);
        cancelNotification(downloadRequested);
        postStatusUpdate(downloadRequested, postStatus);
    }

    private void postStatusUpdate(Download download, String status) {
        DownloadStatusUpdate statusUpdate = new DownloadStatusUpdate(download, status);
        BusProvider.getBus().post(statusUpdate);
    }


    /**
     * Saves the finished record, replaces the progress notification with a dismissible one, posts
     * the status, and reports the episode, podcast and byte size to analytics.
     */
    private void onDownloadCompleted(Download download) {
        new AudioDownloadDataAccessHelper(this).saveDownload(download);
        showCompletedNotification(download);
        postStatusUpdate(download, "Download Completed");
        Analytics.trackDownload(download.podcastEpisodeTitle, null, download.podcastTitle, null, download.size);
    }


    /**
     * The row is removed before the file. The bus event is posted only if the file is actually
     * deleted; otherwise a toast is shown. A null downloadedLocation makes new File throw a
     * NullPointerException, which the catch logs.
     */
    private void deleteDownloadFile(Download download) {
        AudioDownloadDataAccessHelper downloadDataAccessHelper = new AudioDownloadDataAccessHelper(getApplicationContext());
        try {
            downloadDataAccessHelper.deleteByUrl(download.mediaUrl);
            File file = new File(download.downloadedLocation).getAbsoluteFile();
            if (file != null & file.exists()) {
                if (file.delete()) {
                    BusProvider.getBus().post(new DownloadStatusUpdate(download, "Deleted"));
                } else {
                    Toast.makeText(HamroApplicationBase.getInstance(), "Delete failed", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            LogUtils.logError("DownloadManager", "Exception while deleting download ", e);
        }

    }

    private void onDownloadFailed(Download download) {
        deleteDownload(download, "Download Failed");
    }

    private void showCompletedNotification(Download download) {
        long notificationId = download.id;
        NotificationCompat.Builder builder;
        // Drops the cached progress builder, so any later progress message for this id builds a
        // fresh one.
        notifications.remove((int) notificationId);
        String groupId = DownloadManager.class.getCanonicalName();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        String downloadsNotificationChannelId = getString(R.string.notification_channel_download_id);

        builder = new NotificationCompat.Builder(this, downloadsNotificationChannelId);
        builder.setContentTitle(download.podcastEpisodeTitle);
        builder.setContentText("Download completed");
        builder.setAutoCancel(true);
        builder.setOngoing(false);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setContentIntent(createContentIntent());
        builder.setSmallIcon(R.drawable.ic_file_download_white_24dp);
        Notification notification = builder.build();
        // Uses the same tag and id as the progress notification, so this one replaces it.
        notificationManager.notify(groupId, (int) notificationId, notification);
    }

    public static void startService(Context context, Intent intent) {
        JobIntentManager.startJob(context, DownloadManager.class, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        String type = intent.getStringExtra("type");
        LogUtils.logDebug("DownloadManager", "Action received: " + type);
        if (notifications == null) {
            notifications = new SparseArrayCompat<>();
        }
        switch (type) {
            case "request_download":
                Download downloadRequested = intent.getParcelableExtra("download");

                AudioDownloadDataAccessHelper downloadDataAccessHelper = new AudioDownloadDataAccessHelper(this);
                String url = downloadRequested.mediaUrl;
                LogUtils.logDebug("DownloadManager", "Checking if download url " + url + " exists");
                Download downloadExists = downloadDataAccessHelper.getByUrl(url);
                // Requests are deduplicated by URL: if any row with this URL exists, finished or
                // not, the request is ignored.
                if (downloadExists != null) {
                    LogUtils.logDebug("DownloadManager", "Download exists");
                    return;
                } else {
                    downloadRequested.downloadCompleted = false;
                    downloadDataAccessHelper.saveDownload(downloadRequested);
                }
                LogUtils.logDebug("DownloadManager", "Downloading: " + downloadRequested);
                startDownload(downloadRequested, intent.getExtras());
                break;
            case "download_begin":

                Download download = intent.getParcelableExtra("download");
                postStatusUpdate(download, "Download Started");
                updateProgressNotification(intent.getExtras());
                break;
            case "progress":
                updateProgressNotification(intent.getExtras());
                break;
            case "completed":
                Download downloadCompleted = intent.getParcelableExtra("download");
                onDownloadCompleted(downloadCompleted);
                break;
            case "cancelled":
                Download cancelledDownload = intent.getParcelableExtra("download");
                // The id is added before the row is deleted, so the handler sees it when it checks
                // after its next chunk.
                cancelledIds.add(cancelledDownload.id);
                onDownloadCancelled(cancelledDownload);
                break;
            case "failed":
                Download downloadFailed = intent.getParcelableExtra("download");
                if (downloadFailed != null && downloadFailed.mediaUrl != null) {
                    LogUtils.logDebug("DownloadManager", "Cancelling " + downloadFailed.mediaUrl);
                } else {
                    LogUtils.logDebug("DownloadManager", "Cancelling null download url");
                }

                onDownloadFailed(downloadFailed);
                break;
            case "delete":
                Download downloadToDelete = intent.getParcelableExtra("download");
                deleteDownloadFile(downloadToDelete);
                break;
        }
    }

    private void cancelNotification(Download download) {
        long notificationId = download.id;
        notifications.remove((int) notificationId);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        String groupId = DownloadManager.class.getCanonicalName();
        notificationManager.cancel(groupId, (int) notificationId);
    }

    private void onDownloadCancelled(Download download) {
        deleteDownload(download, "Download Cancelled");
    }


    private void updateProgressNotification(Bundle extras) {
        Download download = extras.getParcelable("download");
        // download_begin carries no "progress", so the -1 default makes the bar indeterminate.
        long progress = extras.getLong("progress", -1);

        long notificationId = download.id;

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager == null) {
            return;
        }
        String downloadsNotificationChannelId = getString(R.string.notification_channel_download_id);

        // One builder per id is cached, so title, text and the cancel action are set up only once.
        // setOnlyAlertOnce keeps later updates from alerting again.
        NotificationCompat.Builder builder = notifications.get((int) notificationId);
        if (builder == null) {
            builder = new NotificationCompat.Builder(this, downloadsNotificationChannelId);
            String contentText = MessageFormat.format("{0} | {1}", LanguageUtility.getLocalizedString(getString(R.string.label_downloading)), formatBytes(download.size));
            builder.setContentTitle(download.podcastEpisodeTitle);
            builder.setContentText(contentText);
            builder.setAutoCancel(false);
            builder.setOngoing(true);
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
            builder.setContentIntent(createContentIntent());
            builder.setOnlyAlertOnce(true);
            builder.setSmallIcon(R.drawable.ic_file_download_white_24dp);
            builder.addAction(R.drawable.ic_close_24dp, LanguageUtility.getLocalizedString(DownloadManager.this, R.string.label_cancel), createCancelIntent(notificationId, extras));
            notifications.put((int) notificationId, builder);
        }

        // Example: progress 50 shows a bar at 50 of 100. Progress -1 shows an indeterminate bar
        // with value 0.
        builder.setProgress(100, (int) Math.max(progress, 0), progress == -1);

        String groupId = DownloadManager.class.getCanonicalName();
        Notification notification = builder.build();
        notificationManager.notify(groupId, (int) notificationId, notification);

    }

    /**
     * Each step truncates by integer division. For example, 1,572,864 becomes 1536 KB, then 1 MB.
     * 1023 stays "1023 B", and an unknown size of -1 shows "-1 B".
     */
    private String formatBytes(long size) {
        if (size < 1024) {
            return size + " B";
        }
        long kbSize = size / 1024;
        if (kbSize < 1024) {
            return kbSize + " KB";
        } else {
            long mbSize = kbSize / 1024;
            if (mbSize < 1024) {
                return mbSize + " MB";
            } else {
                long gbSize = mbSize / 1024;
                return gbSize + " GB";
            }
        }
    }

    /**
     * The request code is the download id, so each download gets its own PendingIntent, and
     * FLAG_CANCEL_CURRENT replaces an earlier one for the same id. The caller's extras supply
     * "download", and "type" is then overwritten with "cancelled".
     */
    private PendingIntent createCancelIntent(long notificationId, Bundle bundle) {
        Intent intent = new Intent(DownloadManager.this, DownloadManager.class);
        intent.putExtras(bundle);
        intent.putExtra("type", "cancelled");
        return PendingIntent.getBroadcast(DownloadManager.this, (int) notificationId, JobIntentManager.wrapForReceiver(DownloadManager.this, intent), PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Posts an indeterminate "pending" notification before handing off to DownloadHandler. If
     * NotificationManager is unavailable, it returns without starting the download, and the row
     * saved by the caller stays incomplete.
     */
    private void startDownload(Download download, Bundle extras) {
        String saveLocation = getSavePath(download.mediaUrl);

        long notificationId = download.id;
        String groupId = DownloadManager.class.getCanonicalName();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        String downloadsNotificationChannelId = getString(R.string.notification_channel_download_id);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, downloadsNotificationChannelId);
        builder.setContentTitle(download.podcastEpisodeTitle);
        builder.setContentText(LanguageUtility.getLocalizedString(getString(R.string.label_pending)));
        builder.setProgress(100, 0, true);
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setSmallIcon(R.drawable.ic_file_download_white_24dp);
        builder.setContentIntent(createContentIntent());
        builder.addAction(R.drawable.ic_close_24dp, LanguageUtility.getLocalizedString(getString(R.string.label_cancel)), createCancelIntent(notificationId, extras));
        Notification notification = builder.build();
        notificationManager.notify(groupId, (int) notificationId, notification);
        Intent intent = new Intent(DownloadManager.this, DownloadHandler.class);
        intent.putExtra("download", download);
        intent.putExtra("location", saveLocation);
        DownloadHandler.startService(DownloadManager.this, intent);
    }

    /**
     * The file name is the text after the last '/', so ".../ep/42.mp3" becomes "42.mp3" and a URL
     * with no slash is used whole. Two URLs with the same last segment map to the same path.
     */
    public String getSavePath(String url) {
        LogUtils.logDebug("DownloadManager", "Loading save directory for " + url);
        File rootDirectory = DownloadMediaService.getDownloadDirectory();
        String fileName = url.substring(url.lastIndexOf('/') + 1);

        String savePath = rootDirectory.getAbsolutePath() + "/" + fileName;
        LogUtils.logDebug("DownloadManager", "Obtained save path " + savePath);

        return savePath;
    }

    /**
     * Uses the fixed request code 3 with FLAG_UPDATE_CURRENT, so every download notification
     * shares one PendingIntent that opens EpisodeActivity with episode_type 3.
     */
    private PendingIntent createContentIntent() {
        Intent intent = new Intent(DownloadManager.this, EpisodeActivity.class);
        intent.putExtra("episode_type", 3);
        return PendingIntent.getActivity(DownloadManager.this, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

}
