/*
 * Takes the notifications still in status NONE from the repository and queues each remaining one
 * by key with BannerNotifyService. A null expiry never expires.
 */
package com.norvofen.library.lightspeed.notification.scheduler

import android.content.Context
import com.norvofen.library.lightspeed.notification.banner.BannerNotifyService
import com.norvofen.library.lightspeed.notification.persistence.NotificationPersistenceRepository
import com.norvofen.library.lightspeed.notification.persistence.NotificationStatus

/** Queues for display the stored notifications not shown yet, leaving out silent and expired ones. */
internal class NotificationScheduler {
    suspend fun scheduleNotificationFromRepository(context: Context, repository: NotificationPersistenceRepository) {
        // Read once, so every notification is compared with the same instant; an expiry equal to
        // now counts as expired.
        val now = System.currentTimeMillis()
        repository.findWithStatus(NotificationStatus.NONE)
            .filter { !it.isSilent && !it.isDeleted && (it.expiry == null || it.expiry!! > now) }
            .forEach { BannerNotifyService.queue(context, it.key) }
    }
}
