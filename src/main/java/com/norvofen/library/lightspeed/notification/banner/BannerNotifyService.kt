/*
 * Renders a stored notification as a banner in a background WorkManager job. queue enqueues one
 * uniquely named request per notification key and passes the key as input data. doWork reads the
 * key, looks the notification up in the shared repository, loads its optional icon and banner
 * images through the shared image loader, and hands both bitmaps to BannerUtils.notify.
 */
package com.norvofen.library.lightspeed.notification.banner

import android.content.Context
import android.graphics.Bitmap
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.norvofen.library.lightspeed.notification.Constants
import com.norvofen.library.lightspeed.notification.Notifications
import com.norvofen.library.lightspeed.notification.image.ImageLoader
import com.norvofen.library.lightspeed.notification.persistence.NotificationPersistenceRepository
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification

class BannerNotifyService(private val context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * A missing input key and a key with no stored notification both end the work with this same
     * failure reason.
     */
    private fun failed() = Result.failure(Data.Builder().putString("reason", "Invalid notification key").build())

    private val imageLoader: ImageLoader by lazy { Notifications.imageLoader }
    private suspend fun loadImage(imageUrl: String): Bitmap? = imageLoader.loadImage(context, imageUrl)

    private suspend fun notify(context: Context, repository: NotificationPersistenceRepository, notification: PersistentNotification) {
        // Each image is loaded only when its URL is non-null. A null bitmap is passed on when the
        // URL is absent or when loading returns null.
        val iconImage = notification.icon?.let { loadImage(it) }
        val bannerImage = notification.banner?.let { loadImage(it) }
        BannerUtils.notify(context, repository, notification.key, iconImage, bannerImage)
    }

    override suspend fun doWork(): Result {
        val repository = Notifications.notificationRepository
        val key = inputData.getString("key") ?: return failed()
        val notification = repository.findByKey(key) ?: return failed()
        notify(context, repository, notification)
        return Result.success()
    }

    companion object {
        fun queue(context: Context, notificationKey: String) {
            val keyValuePair = Data.Builder().putString("key", notificationKey).build()
            val oneTimeWorkRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(BannerNotifyService::class.java)
                .addTag(Constants.NOTIFICATION_RENDER_ENQUEUE_TAG)
                .setInputData(keyValuePair)
                .build()
            // The unique work name is the notification key itself. With REPLACE, queueing the same
            // key again replaces the earlier request, so only the newest one for that key remains.
            WorkManager.getInstance(context).enqueueUniqueWork(notificationKey, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
        }
    }
}
