package com.talvotra.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.talvotra.model.Message;

import com.norvofen.jyotish_call.R;

/**
 * Notification channel for chat messages, with or without sound, and the notification's lines.
 */
public class NotifyRefererUtils {

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String setNotificationChannel(Context context, NotificationManager notificationManager,
                                              boolean withSound) {
        NotificationChannel channel = new NotificationChannel(context.getString(R.string.title_app_name) + (withSound ? "" : "_silent"),
                context.getString(R.string.title_app_name), NotificationManager.IMPORTANCE_HIGH);
        if (withSound) {
            String uri = SharedPreferenceManager.getString("notification_uri");
            if (!uri.isEmpty()) {
                channel.setSound(Uri.parse(uri), new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION).build());
            }
        } else {
            channel.setSound(null, null);
        }
        channel.enableVibration(SharedPreferenceManager.getBoolean("com.talvotra.vibration"));
        notificationManager.createNotificationChannel(channel);
        return channel.getId();
    }

    /**
     * A message's line in the chat notification: a group message's names its sender before the
     * text, joined by the separator; others keep the text.
     */
    public static String getNotificationText(Message message, String text, String separator) {
        if ("groupchat".equals(message.getChatType()) && message.getGroupChatSender() != null) {
            return GroupUtils.getSenderDisplayName(message.getGroupChatSender()) + separator + text;
        }
        return text;
    }

    /** The notification's sound and vibration as the user's settings ask (before channels, the notification carries them). */
    public static void configureNotification(NotificationCompat.Builder builder) {
        String uri = SharedPreferenceManager.getString("notification_uri");
        if (SharedPreferenceManager.getBoolean("com.talvotra.notification_sound") && !uri.isEmpty()) {
            builder.setSound(Uri.parse(uri));
        }
        if (SharedPreferenceManager.getBoolean("com.talvotra.vibration")) {
            builder.setVibrate(new long[]{0, 250, 250, 250});
        }
    }
}
