/*
 * Finds what stops an exact-alarm notification on one channel from showing and opens the matching
 * system settings screen. checkNotificationPermissionWithAlarm tests the app-wide switch, the
 * channel's importance and the exact-alarm grant in that order, returning the first failure or
 * GRANTED. A caller can pair each result with openNotificationSettings, openChannelSettings or
 * openAlarmSettings. Each check runs only on Android versions where that setting exists.
 */
package com.norvofen.library.util

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat

/**
 * Checks what an alarm-driven notification needs (notifications on, its channel on, exact alarms
 * allowed) and opens the system screen where the user can allow what is missing.
 */
object NotificationPermissionHelper {

    /**
     * Only the first missing item is reported, e.g. notifications off and alarms denied yields
     * NEED_NOTIFICATION_PERMISSION.
     */
    enum class NotificationPermissionType {
        GRANTED, NEED_NOTIFICATION_PERMISSION, NEED_CHANNEL_PERMISSION, NEED_ALARM_PERMISSION
    }

    @JvmStatic
    fun checkNotificationPermissionWithAlarm(context: Context, channelId: String): NotificationPermissionType {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return NotificationPermissionType.NEED_NOTIFICATION_PERMISSION
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A channel not yet created comes back null and counts as allowed.
            val channel = manager.getNotificationChannel(channelId)
            if (channel != null && channel.importance == NotificationManager.IMPORTANCE_NONE) {
                return NotificationPermissionType.NEED_CHANNEL_PERMISSION
            }
        }
        // Exact alarms need a grant only from Android 12 (S), so earlier versions reach GRANTED
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                return NotificationPermissionType.NEED_ALARM_PERMISSION
            }
        }
        return NotificationPermissionType.GRANTED
    }

    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            // Before per-app notification settings existed, the app details page is the nearest
            // screen.
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
        }
        context.startActivity(intent)
    }

    @JvmStatic
    fun openChannelSettings(context: Context, channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startActivity(Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, channelId))
        } else {
            openNotificationSettings(context)
        }
    }

    @JvmStatic
    fun openAlarmSettings(context: Context) {
        // Below S nothing opens, matching the check that never asks for this grant there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                Uri.parse("package:" + context.packageName)))
        }
    }
}
