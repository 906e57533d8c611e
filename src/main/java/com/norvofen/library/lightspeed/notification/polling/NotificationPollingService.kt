/*
 * Switches notification polling on and off and carries out a single poll. Enabling enqueues a
 * unique periodic WorkManager job whose worker calls requestNotifications, and disabling cancels
 * that job by the same unique name. A poll fetches items newer than the stored signature and keeps
 * the local key and status of items already persisted. It then saves the items, cleans up the
 * repository if needed and reschedules notifications from the repository.
 */
package com.norvofen.library.lightspeed.notification.polling

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.lightspeed.notification.NotificationPreferences
import com.norvofen.library.lightspeed.notification.Notifications
import com.norvofen.library.lightspeed.notification.analytics.RemoteLogger
import com.norvofen.library.lightspeed.notification.persistence.NotificationPersistenceRepository
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification
import com.norvofen.library.lightspeed.notification.scheduler.NotificationScheduler
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

internal class NotificationPollingService(
  private val scheduler: NotificationScheduler,
  private val fetchService: NotificationFetchService,
) {
  /**
   * Held only in memory and starts false, so each new instance skips polls until enable is called.
   */
  var isEnabled: Boolean = false
    private set

  private fun cancelNotificationPolling(context: Context) {
    val workManager = WorkManager.getInstance(context)
    workManager.cancelUniqueWork("com.norvofen.library.lightspeed.notification.POLLING_SCHEDULE")
  }

  private fun getLastFetchedSignature(context: Context): String? {
    return NotificationPreferences(context).lastFetchSignature
  }

  private fun saveLastFetchedSignature(context: Context, signature: String) {
    NotificationPreferences(context).saveLastFetchSignature(signature)
  }

  fun disable(context: Context) {
    isEnabled = false
    cancelNotificationPolling(context)
  }

  fun enable(context: Context) {
    this.isEnabled = true
    scheduleNotificationPolling(context)
  }

  suspend fun requestNotifications(
    context: Context,
    repo: NotificationPersistenceRepository
  ): Boolean {
    return try {
      // A disabled service reports success so the worker does not retry, and nothing is fetched or
      // saved.
      if (!isEnabled) return true
      val lastFetchSignature = getLastFetchedSignature(context)
      val fetchNotifications = fetchService.fetchNotifications(context, lastFetchSignature)
      val notifications = fetchNotifications.notifications
      val signature = fetchNotifications.signature
      val notificationPreferences = NotificationPreferences(context)
      // The timestamp is saved as soon as the fetch returns, even if saving to the repository
      // fails later.
      notificationPreferences.saveLastPollingTimestamp(System.currentTimeMillis())
      // A null signature keeps the previous one, so the next poll sends the same signature again.
      signature?.let { saveLastFetchedSignature(context, it) }
      Utils.log(this, "Loaded ${notifications.size} items")
      val persistedNotifications: List<PersistentNotification> =
        repo.findByKeys(*notifications.map { it.key }.toTypedArray())
      notifications.forEach { remoteNotification ->
        val persistedNotification = persistedNotifications.lastOrNull {
          it.key == remoteNotification.key
        }
        // Items that are already stored keep their persistent key and status, so saving does not
        // reset them. New items are logged as received instead.
        persistedNotification?.let {
          remoteNotification.persistentKey = it.persistentKey
          remoteNotification.status = it.status
        } ?: kotlin.run {
          RemoteLogger.resolveLogger().logReceipt(remoteNotification)
        }
      }
      repo.save(notifications)
      if (repo.isCleanupRequired(context)) {
        repo.cleanup(context)
      }
      scheduler.scheduleNotificationFromRepository(context, repo)
      true
    } catch (c: CancellationException) {
      throw c
    } catch (t: Exception) {
      Utils.log(this, "Error while saving", t)
      false
    }
  }

  fun scheduleNotificationPolling(context: Context) {
    val constraints = Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()
    // Runs every 2 hours and only while a network is connected. Retries use linear backoff from 1
    // minute, so the second retry waits about 2 minutes.
    val pollingTimeInterval = 2L
    val pollingRequest = PeriodicWorkRequest.Builder(
      NotificationPollingWorker::class.java,
      pollingTimeInterval,
      TimeUnit.HOURS
    )
      .setConstraints(constraints)
      .addTag("com.norvofen.library.lightspeed.notification.POLLING_SCHEDULE")
      .setBackoffCriteria(
        BackoffPolicy.LINEAR,
        1,
        TimeUnit.MINUTES
      )
      .build()
    // The ID is saved before enqueueing so NotificationPollListener can look up this request's
    // status.
    NotificationPreferences(context).savePollingScheduleId(pollingRequest.id.toString())
    Utils.log(this, "Scheduling notification poll success")
    Notifications.addPollingLog("${pollingRequest.id}: Queued polling")
    // REPLACE cancels any existing job with this name, so repeated calls leave a single schedule
    // whose period starts again.
    WorkManager
      .getInstance(context)
      .enqueueUniquePeriodicWork(
        "com.norvofen.library.lightspeed.notification.POLLING_SCHEDULE",
        ExistingPeriodicWorkPolicy.REPLACE,
        pollingRequest
      )
  }

}
