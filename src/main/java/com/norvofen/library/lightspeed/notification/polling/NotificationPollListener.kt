/*
 * Exposes the WorkManager status of the saved polling job as LiveData. When the first observer
 * becomes active, it reads the saved polling work ID and adds that job's status LiveData as a
 * source. When observers go inactive, it takes sources off its list and removes them.
 */
package com.norvofen.library.lightspeed.notification.polling

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.norvofen.library.lightspeed.notification.NotificationPreferences
import java.util.UUID

internal class NotificationPollListener(context: Context) : MediatorLiveData<WorkInfo>() {
  private val context: Context = context.applicationContext
  /**
   * Sources added in onActive, kept so onInactive can call removeSource on them.
   */
  private val activeWorkStatus = mutableListOf<LiveData<WorkInfo>>()

  override fun onActive() {
    val pref = NotificationPreferences(context)
    pref.pollingScheduleId?.let {
      val workManager = WorkManager.getInstance(context)
      // UUID.fromString throws IllegalArgumentException if the saved ID is not a valid UUID.
      val workStatuses: LiveData<WorkInfo> = workManager.getWorkInfoByIdLiveData(UUID.fromString(it))
      workStatuses?.let {
        addSource(it, Observer {
        })
        activeWorkStatus.add(it)
      }
    }
    super.onActive()
  }

  override fun onInactive() {
    var i = 0
    val length: Int = activeWorkStatus.size - 1
    while (i < length) {
      removeSource(activeWorkStatus.removeAt(0))
      i++
    }
    super.onInactive()
  }
}
