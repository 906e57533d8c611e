package com.talvotra.utils;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Starting the chat's services.
 */
public class ServiceUtils {

    /** Starts the service as a foreground service (Android O and later require it to show a notification). */
    public static void startForegroundService(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
