package com.talvotra.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.talvotra.AppUtils;
import com.talvotra.ContusflyInitilizer;
import com.talvotra.database.MessageDatabaseManager;
import com.talvotra.listener.MediaCompletionListener;
import com.talvotra.model.MediaDetail;
import com.talvotra.model.Message;
import com.talvotra.model.MessageDetail;

import java.util.HashMap;

/**
 * <p>
 * Common functionalities of the library.
 * </p>
 */
public class ChatUserUtils implements MediaCompletionListener {

    /**
     * Keyed by message id. Completion removes the entry, and removing an absent key does nothing.
     */
    public final HashMap<String, Integer> pendingDownloads = new HashMap<>();

    /**
     * To launch the download process for the messages whose media is not downloaded
     *
     * @param msg instance of the {@link Message}
     */
    public static void updateMediaStatus(Message msg) {
        Context context = ContusflyInitilizer.getAppcontext();
        // Offline, or with no media attached, the message is left untouched.
        if (AppUtils.isNetworkAvailable(context)) {
            MessageDetail msgDetail = msg.getMsgBody();
            MediaDetail media = msgDetail.getMedia();
            if (media != null) {
                // The download state becomes 5 without storage write permission and 3 with it. The
                // download is started in both cases.
                boolean isAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (!isAllowed) {
                    media.setIsDownloaded(5);
                } else {
                    media.setIsDownloaded(3);
                }

                msgDetail.setMedia(media);
                msg.setMsgBody(msgDetail);
                // Keep the status that is stored in the database.
                msg.setStatus(MessageDatabaseManager.getDeletedMessage(msg.getMid()).getStatus());
                MessageDatabaseManager.updateMessage(msg);
                AppUtils.startMediaDownload(context, msg);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMediaProgressChanged(Message message, int position, int progress) {
        //No implementation required here.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMediaStateChanged(final Message message, final int state) {
        //No implementation required here.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMediaCompleted(Message message, MessageDetail detail, int position) {
        pendingDownloads.remove(message.getMid());
        MediaDetail media = detail.getMedia();
        // Only positions of 3 or more are written into the media state; lower values leave it
        // unchanged. Nothing is saved to the database here.
        if (3 <= position)
            media.setIsDownloaded(position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onMediaError(String msgId) {
        //No implementation required here.
    }

}
