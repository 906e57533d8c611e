/*
 * Runs media uploads and downloads as a started service: each start intent is queued onto one
 * background looper and handled there by MediaServiceHandler. Running jobs live in the static
 * operations map, keyed by message id. The handler fills the map, and the completion paths empty
 * it. When the map becomes empty, the service leaves the foreground and stops itself. Progress,
 * state and completion callbacks from the jobs update the stored message and inform the rest of
 * the app through local broadcasts.
 */
package com.talvotra.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talvotra.AppUtils;
import com.talvotra.database.CfDatabaseManager;
import com.talvotra.listener.MediaCompletionListener;
import com.talvotra.model.MediaDetail;
import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;
import com.talvotra.utils.LogMessage;
import com.talvotra.utils.MediaOperations;
import com.google.android.play.core.splitcompat.SplitCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for service to perform media operations in background thread.
 */
public class MediaService extends Service implements MediaCompletionListener, IMediaService {

    /**
     * Handler object.
     */
    public volatile MediaServiceHandler handler;

    /**
     * Shared by this service and MediaServiceHandler; it is static, so it outlives any single
     * service instance, and getOperations creates it on first use.
     */
    public static HashMap operations;

    /**
     * initializes the service.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            // A single worker thread gives media commands one queue, so handleMessage runs them
            // one at a time in arrival order, off the main thread.
            final HandlerThread thread = new HandlerThread("Zalderio.MediaService");
            thread.start();
            final Looper oLooper = thread.getLooper();
            // The handler keeps this service as its IMediaService and casts it back to
            // MediaService to pass it to jobs and to stop it.
            handler = new MediaServiceHandler(oLooper,this);
        } catch (Exception ex) {
            LogMessage.logError(ex);
        }
    }

    @Override
    public void onDestroy() {
        // The volatile field is read once into a local; quitSafely still lets messages already due
        // be handled before the looper ends.
        final Handler localHandler = this.handler;
        if (localHandler != null) {
            localHandler.getLooper().quitSafely();
        }
        super.onDestroy();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        SplitCompat.install(base);
    }

    @Nullable
    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not offered; the service is driven only through start intents.
        return null;
    }

    @Override
    public final int onStartCommand(Intent oIntent, int flags, int startId) {
        final Handler localHandler = this.handler;
        if (localHandler != null) {
            // Only obj is read by handleMessage; the start id rides along unused there.
            final android.os.Message oMsg = localHandler.obtainMessage();
            oMsg.arg1 = startId;
            oMsg.obj = oIntent;
            localHandler.sendMessage(oMsg);
        }
        // If the process is killed, the system restarts the service and delivers the pending
        // intents again.
        return Service.START_REDELIVER_INTENT;
    }

    public static Map<String, MediaOperations> getOperations() {
        if (operations == null) {
            operations = new HashMap();
        }
        return operations;
    }

    @Override
    public final void onMediaCompleted(Message message, MessageDetail messageDetail, final int state) {
        // The finished job is removed first, so the emptiness check at the end can stop the
        // service.
        getOperations().remove(message.getMid());

        // When a stored row is returned, its status replaces the callback message's status before
        // anything is saved or broadcast.
        Message oMessageInDb = CfDatabaseManager.MESSAGE.getDeletedMessage(message.getMid());
        if (oMessageInDb != null) {
            message.setStatus(oMessageInDb.getStatus());
        }
        AppUtils.updateMediaProgress(getApplicationContext(), message, messageDetail, state);
        // State 2 saves the message and broadcasts success. States 5 and 0 broadcast failure and
        // reset the stored progress. Any other state only reaches updateMediaProgress above.
        if (2 == state) {
            CfDatabaseManager.MESSAGE.updateMessage(message);
            AppUtils.sendBroadcastMessage(getApplicationContext(), message);

            Intent intent = new Intent("com.zalderio.quickshare.reponse");
            intent.putExtra("message", message);
            intent.putExtra("is_upload_success", true);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } else if (5 == state || state == 0) {

            Intent intent = new Intent("com.zalderio.quickshare.reponse");
            intent.putExtra("message", message);
            intent.putExtra("is_upload_success", false);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            // On failure, progress and the transferred count go back to "0" and the failing state
            // is stored as the upload flag, so a later onMediaProgressChanged for the same message
            // starts counting from zero.
            MediaDetail mediaDetail = messageDetail.getMedia();
            mediaDetail.setProgressStatus("0");
            mediaDetail.setIsUploading(state);
            mediaDetail.setDataTransferred("0");
            messageDetail.setMedia(mediaDetail);
            message.setMsgBody(messageDetail);
            CfDatabaseManager.MESSAGE.updateMessage(message);
        }

        // With two jobs running, the first completion leaves one entry, so the service keeps going
        // until the second one finishes.
        if (getOperations().isEmpty()) {
            stopForeground(true);
            stopSelf();
        }
    }

    @Override
    public final void onMediaError(final String message) {

        final Intent intent = new Intent("com.zalderio.quickshare.reponse");
        intent.putExtra("url", message);
        // The flag is true whenever the text is non-empty, so only a null or empty message is
        // reported as a failure.
        intent.putExtra("is_upload_success", !TextUtils.isEmpty(message));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public final void onMediaProgressChanged(Message message, int dataSize, int totalSize) {
        try {
            // Progress for a message no longer in the map, such as one removed by a cancel, is
            // ignored.
            if (operations.containsKey(message.getMid())) {
                Message oMessageInDb = CfDatabaseManager.MESSAGE.getDeletedMessage(message.getMid());
                if (oMessageInDb != null) {
                    message.setStatus(oMessageInDb.getStatus());
                }
                MessageDetail messageDetail = message.getMsgBody();
                MediaDetail mediaDetail = messageDetail.getMedia();
                // dataSize is a delta added to the running total stored as a string. For example,
                // stored "3000" plus a 1000-byte chunk of an 8000-byte total gives 4000 and 50
                // percent.
                int dataTransferred = mediaDetail.getDataTransferred() == null ? 0 : Integer.parseInt(mediaDetail.getDataTransferred());
                dataTransferred += dataSize;
                // The product is computed in long before dividing, so large totals do not
                // overflow.
                int percent = (dataTransferred != 0 && totalSize != 0) ? (int) ((dataTransferred * 100L) / totalSize) : 0;
                mediaDetail.setProgressStatus(String.valueOf(percent));
                mediaDetail.setIsUploading(3);
                mediaDetail.setDataTransferred(String.valueOf(dataTransferred));
                messageDetail.setMedia(mediaDetail);
                message.setMsgBody(messageDetail);
                CfDatabaseManager.MESSAGE.updateMessage(message);
                final Intent intent = new Intent("com.zalderio.media.load");
                intent.putExtra("messageId", message.getMid());
                intent.putExtra("progress_percentage", percent);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        } catch (Exception ex) {
            LogMessage.logError(ex);
        }
    }

    @Override
    public final void onMediaStateChanged(final Message message, final int state) {
        if (message == null) {
            return;
        }
        try {
            // Unlike progress, this writes only the media detail row, and it stores and broadcasts
            // the state value itself as the percentage.
            if (operations.containsKey(message.getMid())) {
                final MessageDetail messageDetail = message.getMsgBody();
                final MediaDetail mediaDetail = messageDetail.getMedia();
                mediaDetail.setProgressStatus(String.valueOf(state));
                mediaDetail.setIsUploading(1);
                CfDatabaseManager.MESSAGE_DETAIL.updateMediaDetail(mediaDetail);
                final Intent intent = new Intent("com.zalderio.media.load");
                intent.putExtra("messageId", message.getMid());
                intent.putExtra("progress_percentage", state);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }
        } catch (Exception ex) {
            LogMessage.logError(ex);
        }
    }
}
