package com.talvotra.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.norvofen.jyotish_call.R;

/**
 * Notification channel for chat messages, with or without sound.
 */
public class NotifyRefererUtils {

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void setNotificationChannel(Context context, NotificationManager notificationManager,
                                              boolean withSound) {
        NotificationChannel channel = new NotificationChannel(context.getString(R.string.title_app_name),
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
    }
}
