/*
 * Runs one notification poll each time WorkManager fires the periodic polling job, using the
 * shared polling service and repository. It writes the start and the outcome to the polling log,
 * keyed by this work ID.
 */
package com.norvofen.library.lightspeed.notification.polling

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.lightspeed.notification.Notifications

internal class NotificationPollingWorker(
  private val context: Context,
  params: WorkerParameters
) : CoroutineWorker(context, params) {
  override suspend fun doWork(): Result {
    val notificationPollingService = Notifications.pollingService
    val repository = Notifications.notificationRepository
    Utils.log(this, "Starting notification poll")
    Notifications.addPollingLog("${id}: Executing poll")
    val success = notificationPollingService.requestNotifications(context, repository)
    Utils.log(this, "Starting notification poll: Success: $success")
    // A failed poll returns retry, so WorkManager runs it again after the request's linear backoff
    // instead of waiting for the next period.
    return if (success) {
      Notifications.addPollingLog("${id}: Success")
      Result.success()
    } else {
      Notifications.addPollingLog("${id}: Failed")
      Result.retry()
    }
  }
}
