/*
 * Passes lookups and saves of PersistentNotification by key and status straight to
 * NotificationStore, and runs the age-based cleanup. isCleanupRequired compares now with the last
 * cleanup time kept in NotificationPreferences. cleanup deletes old notifications and then records
 * the new time, so checking the former before calling the latter keeps cleanup to one run per
 * interval.
 */
package com.norvofen.library.lightspeed.notification.persistence

import android.content.Context
import com.norvofen.library.lightspeed.notification.Constants
import com.norvofen.library.lightspeed.notification.NotificationPreferences
import com.norvofen.library.lightspeed.notification.db.NotificationStore

/**
 * The stored notifications. Cleanup, at most once a day, drops those older than
 * Constants.DB_CLEANUP_DURATION.
 */
class NotificationPersistenceRepository internal constructor(private val store: NotificationStore) {

    suspend fun findByKey(key: String): PersistentNotification? = store.findByKey(key)

    suspend fun findByKeys(vararg keys: String): List<PersistentNotification> = store.findByKeys(arrayOf(*keys))

    suspend fun findWithStatus(status: NotificationStatus): List<PersistentNotification> = store.findWithStatus(status)

    suspend fun save(notification: PersistentNotification) = store.save(notification)

    suspend fun save(notifications: List<PersistentNotification>) = store.save(notifications)

    internal fun isCleanupRequired(context: Context): Boolean =
        System.currentTimeMillis() - NotificationPreferences(context).lastCleanupTimestamp > CLEANUP_INTERVAL

    internal suspend fun cleanup(context: Context) {
        val now = System.currentTimeMillis()
        // Every status is passed, so age alone decides: anything older than now minus
        // DB_CLEANUP_DURATION goes.
        store.removePreviousWithStatus(now - Constants.DB_CLEANUP_DURATION, NotificationStatus.values())
        // Saved only after the removal returns, so if removal throws, the old time stays and the
        // next check asks for cleanup again.
        NotificationPreferences(context).saveLastCleanupTimestamp(now)
    }

    private companion object {
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
         */
        const val CLEANUP_INTERVAL = 24 * 60 * 60 * 1000L
    }
}
