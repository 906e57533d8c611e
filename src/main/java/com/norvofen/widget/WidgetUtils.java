/*
 * Builds immutable PendingIntents for widget taps: createActivityIntent opens MainActivity with
 * the tab name in the TABNAME extra, and createUriIntent views a URI, limited to this app's
 * package.
 */
package com.norvofen.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norvofen.activities.MainActivity;

/**
 * The pending intents a widget tap fires: MainActivity opened at a tab, or a deep link.
 */
public class WidgetUtils {

    public static PendingIntent createActivityIntent(Context context, String tabName, int requestCode) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("TABNAME", tabName);
        // NEW_TASK is needed because a widget starts the activity from outside any activity;
        // CLEAR_TOP reuses a running MainActivity by clearing what lies above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With the same request code, UPDATE_CURRENT puts the new extras into the existing pending
        // intent.
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent createUriIntent(Context context, String uri, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
