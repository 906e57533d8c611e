/*
 * Handles a tap on, or a dismissal of, a posted notification. Both paths look up the stored record
 * by key, update and save its status, tell Notifications.listenerStore, and cancel the status-bar
 * entry; a tap also opens a link. An unknown key ends either call with nothing done, not even a
 * cancel.
 */
package com.norvofen.library.lightspeed.notification

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.norvofen.library.lightspeed.notification.persistence.NotificationPersistenceRepository
import com.norvofen.library.lightspeed.notification.persistence.NotificationStatus
import com.norvofen.library.lightspeed.notification.persistence.NotificationType
import com.norvofen.library.lightspeed.notification.persistence.isAtLeast

/** What a tap on or a dismissal of a shown notification does. */
internal object NotificationUtils {

    /** Marks it clicked, takes it off the status bar and opens the pressed action's link or its deeplink. */
    suspend fun clickNotification(
        context: Context,
        repository: NotificationPersistenceRepository,
        key: String,
        type: NotificationType,
        actionButton: String?
    ) {
        val notification = repository.findByKey(key) ?: return
        // The status is saved before the entry is cancelled and before listeners are told.
        notification.status = NotificationStatus.CLICKED
        repository.save(notification)
        cancel(context, key)
        Notifications.listenerStore.notifyOpened(notification, type, actionButton)
        // If actionButton is "reply" and actions holds "reply", that link opens. A null button, or
        // a name missing from actions, falls back to deeplink.
        val link = actionButton?.let { notification.actions?.get(it) } ?: notification.deeplink
        // FLAG_ACTIVITY_NEW_TASK is needed because the context here need not be an activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Marks it dismissed unless it was already clicked. */
    suspend fun dismissNotification(
        context: Context,
        repository: NotificationPersistenceRepository,
        key: String,
        type: NotificationType
    ) {
        val notification = repository.findByKey(key) ?: return
        // When isAtLeast finds the status already at DISMISSED or beyond, nothing is saved or
        // reported, but the entry is still cancelled below.
        if (!isAtLeast(notification.status, NotificationStatus.DISMISSED)) {
            notification.status = NotificationStatus.DISMISSED
            repository.save(notification)
            Notifications.listenerStore.notifyDismissed(notification, type)
        }
        cancel(context, key)
    }

    private fun cancel(context: Context, key: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The tag and key.hashCode() must match what BannerUtils.notify posts with. Two keys with
        // the same hash share one slot.
        manager.cancel(Constants.NOTIFICATION_RENDER_ENQUEUE_TAG, key.hashCode())
    }
}
