/*
 * Posts a stored notification only once. It looks the record up by key, skips it if already shown,
 * and makes sure the category's channel exists. It then builds the banner with click and delete
 * PendingIntents, posts it, and saves the SHOWN status before telling listeners. Both intents open
 * NotificationInteractionProcessor with the action, the key and the BANNER source as extras.
 * NotificationUtils later cancels the entry using the same tag and hash.
 */
package com.norvofen.library.lightspeed.notification.banner

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import com.norvofen.library.lightspeed.notification.Constants
import com.norvofen.library.lightspeed.notification.NotificationCategory
import com.norvofen.library.lightspeed.notification.Notifications
import com.norvofen.library.lightspeed.notification.interaction.NotificationInteractionProcessor
import com.norvofen.library.lightspeed.notification.persistence.NotificationPersistenceRepository
import com.norvofen.library.lightspeed.notification.persistence.NotificationStatus
import com.norvofen.library.lightspeed.notification.persistence.NotificationType
import com.norvofen.library.lightspeed.notification.persistence.isAtLeast
import com.norvofen.library.util.Utility

/**
 * Shows a stored notification as a status-bar banner: a tap or a dismissal goes through
 * NotificationInteractionProcessor. It is posted under the render tag and the key's hash.
 */
internal object BannerUtils {

    /**
     * Suspends for repository calls. A null icon leaves out the large icon, and a null banner
     * switches the style to big text.
     */
    suspend fun notify(
        context: Context,
        repository: NotificationPersistenceRepository,
        key: String,
        icon: Bitmap?,
        banner: Bitmap?
    ) {
        val notification = repository.findByKey(key) ?: return
        // A key whose status is already SHOWN or later is not posted again, so repeated calls for
        // one key show it once.
        if (isAtLeast(notification.status, NotificationStatus.SHOWN)) return
        val category = NotificationCategory.getCategory(notification.channel)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O on. Creating a channel that already exists does not
        // reset the importance the user set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(category.channel, category.category, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // setAutoCancel removes the entry on tap. The delete intent fires when the user swipes the
        // entry away.
        val builder = NotificationCompat.Builder(context, category.channel)
            .setSmallIcon(Utility.getNotificationIconResId())
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setLargeIcon(icon)
            .setAutoCancel(true)
            .setContentIntent(interaction(context, key, Constants.NOTIFICATION_PROCESSOR_CLICK))
            .setDeleteIntent(interaction(context, key, Constants.NOTIFICATION_PROCESSOR_DISMISS))
            .setStyle(
                if (banner != null) NotificationCompat.BigPictureStyle().bigPicture(banner)
                else NotificationCompat.BigTextStyle().bigText(notification.message)
            )
        // Posted under the render tag and key.hashCode(), the same pair that
        // NotificationUtils.cancel removes. A repeat post under the same pair replaces the entry.
        manager.notify(Constants.NOTIFICATION_RENDER_ENQUEUE_TAG, key.hashCode(), builder.build())
        // Saved only after posting, so the check above blocks a second post.
        notification.status = NotificationStatus.SHOWN
        repository.save(notification)
        Notifications.listenerStore.notifyShowed(notification, NotificationType.BANNER)
    }

    private fun interaction(context: Context, key: String, action: String): PendingIntent {
        // The processor reads the action, key and source from these extras to route the tap or the
        // dismissal.
        val intent = Intent(context, NotificationInteractionProcessor::class.java)
            .putExtra(Constants.NOTIFICATION_PROCESSOR_NOTIFICATION_ACTION, action)
            .putExtra(Constants.NOTIFICATION_PROCESSOR_NOTIFICATION_KEY, key)
            .putExtra(Constants.NOTIFICATION_PROCESSOR_NOTIFICATION_SOURCE, NotificationType.BANNER.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The request code (key + action).hashCode() keeps the click and dismiss intents apart.
        // PendingIntent matching ignores extras, so with a single request code FLAG_UPDATE_CURRENT
        // would make both intents carry the last action. Newer Android releases require a
        // mutability flag such as FLAG_IMMUTABLE.
        return PendingIntent.getActivity(
            context, (key + action).hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
