/*
 * Background job that performs one file download and reports each stage back to DownloadManager.
 * DownloadManager.startDownload enqueues it with a "download" record and a "location" path. The
 * job marks the record incomplete in the database, streams the URL into the file, and forwards the
 * same intent with "type" set to download_begin, progress, completed or failed. Cancelling is
 * cooperative: the copy loop checks DownloadManager's shared cancelledIds set after each chunk is
 * read.
 */
package com.norvofen.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentServiceOreoPatch;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.norvofen.db.podast.AudioDownloadDataAccessHelper;
import com.norvofen.domain.Download;
import com.norvofen.library.JobIntentManager;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class DownloadHandler extends JobIntentServiceOreoPatch {
    /**
     * Copies every extra, including the current "type" and "progress", into a new intent for
     * DownloadManager, so each forward reflects the intent's state at that moment.
     */
    private void forwardToDownloadManager(Intent intent) {
        Intent downloadManagerIntent = new Intent(this, DownloadManager.class);
        downloadManagerIntent.putExtras(intent);
        DownloadManager.startService(this, downloadManagerIntent);
    }

    public static void startService(Context context, Intent intent) {
        JobIntentManager.startJob(context, DownloadHandler.class, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Bundle extras = intent.getExtras();
        Download download = extras.getParcelable("download");
        String saveLocation = extras.getString("location");
        String downloadUrlString = download.mediaUrl;
        Intent newintent = new Intent("com.norvofen.download.action.DOWNLOAD");
        AudioDownloadDataAccessHelper helper = new AudioDownloadDataAccessHelper(this);
        // The record is saved as incomplete before any network work.
        download.downloadCompleted = false;
        helper.saveDownload(download);
        newintent.putExtra("download", download);
        InputStream input = null;
        OutputStream output = null;
        try {
            URL url = new URL(downloadUrlString);
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.connect();
            // getContentLength() is -1 when the server does not send a length; progress is then
            // not reported.
            download.size = connection.getContentLength();

            newintent.putExtra("download", download);

            input = new BufferedInputStream(connection.getInputStream());
            output = new FileOutputStream(saveLocation);

            // Reads in 1 KB chunks; the loop ends when read returns -1 at end of stream.
            byte data[] = new byte[1024];
            long total = 0;
            int count;
            long lastPublishTime = 0;
            newintent.putExtra("type", "download_begin");
            forwardToDownloadManager(newintent);
            while ((count = input.read(data)) > 0) {
                total += count;
                // The id is removed so each cancel is consumed once. Both streams are closed, and
                // the thrown exception lands in the catch, which forwards a "failed" message. The
                // chunk just read is not written.
                if (!DownloadManager.cancelledIds.isEmpty() && DownloadManager.cancelledIds.contains(download.id)) {
                    DownloadManager.cancelledIds.remove(download.id);
                    output.close();
                    input.close();
                    throw new DownloadCancelledException("Download cancelled");
                }
                // Progress is sent only when the length is known, and at most once every 2000 ms.
                // Example: 3,000,000 bytes of 6,000,000 gives (3,000,000*100)/6,000,000 = 50.
                // Multiplying before dividing keeps integer precision. The value is put as a long,
                // matching getLong in updateProgressNotification.
                if (download.size > 0 && System.currentTimeMillis() >= lastPublishTime + 2000) {
                    lastPublishTime = System.currentTimeMillis();
                    newintent.putExtra("type", "progress");
                    newintent.putExtra("progress", (total * 100) / download.size);
                    forwardToDownloadManager(newintent);
                }
                output.write(data, 0, count);
            }
            output.close();
            input.close();
            // The completed record carries the file path; DownloadManager saves it on the
            // "completed" message.
            download.downloadCompleted = true;
            download.downloadedLocation = saveLocation;
            newintent.putExtra("type", "completed");
            newintent.putExtra("download", download);
            forwardToDownloadManager(newintent);
        } catch (IOException | DownloadCancelledException e) {
            e.printStackTrace();
            newintent.putExtra("type", "failed");
            forwardToDownloadManager(newintent);
        } finally {
            // Runs on every path, including when an exception skipped the explicit closes; null
            // streams are skipped.
            closeQuietly(input);
            closeQuietly(output);
        }

    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Extends Throwable, so it is checked and is caught together with IOException above.
     */
    private class DownloadCancelledException extends Throwable {
        public DownloadCancelledException(String message) {
            super(message);
        }
    }
}
