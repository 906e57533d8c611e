package com.norvofen

import android.content.Intent
import androidx.core.content.ContextCompat
import com.norvofen.notification.DateNotificationService

/**
 * Starts, refreshes and stops the sticky date notification that DateNotificationService keeps in
 * the status bar.
 */
object StickyNotificationUtils {

    /** Set by DateNotificationService while it runs in the foreground. */
    @JvmField
    var isServiceRunning = false

    @JvmStatic
    val isShowing: Boolean
        get() = isServiceRunning

    /** Starts the notification unless it is already showing. */
    @JvmStatic
    fun startStickyNotification() {
        if (!isServiceRunning) {
            show()
        }
    }

    @JvmStatic
    fun show() {
        val context = MyApplication.getAppContext()
        ContextCompat.startForegroundService(context, Intent(context, DateNotificationService::class.java))
    }

    @JvmStatic
    fun hide() {
        val context = MyApplication.getAppContext()
        context.stopService(Intent(context, DateNotificationService::class.java))
        isServiceRunning = false
    }

    /** Redraws the showing notification, e.g. after new weather data. */
    @JvmStatic
    fun refreshNotification() {
        if (isServiceRunning) {
            val context = MyApplication.getAppContext()
            context.startService(Intent(context, DateNotificationService::class.java).setAction("update"))
        }
    }
}
