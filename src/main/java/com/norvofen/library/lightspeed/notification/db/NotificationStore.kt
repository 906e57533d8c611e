/*
 * Declares the reads and writes of stored notifications. The suspend members must run in a
 * coroutine and return once. The LiveData members return at once and deliver their lists to
 * observers. NotificationUtils and BannerUtils use findByKey to load a record, change its status
 * and save it back.
 */
package com.norvofen.library.lightspeed.notification.db

import androidx.lifecycle.LiveData
import com.norvofen.library.lightspeed.notification.persistence.NotificationStatus
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification

/** Access to the dbNotification table; NotificationStore_Impl holds the queries. */
interface NotificationStore {
    /**
     * NotificationUtils and BannerUtils call this after changing a status.
     */
    suspend fun save(notification: PersistentNotification)
    suspend fun save(list: List<PersistentNotification>)
    suspend fun removePreviousWithStatus(timestamp: Long, statuses: Array<NotificationStatus>)
    suspend fun getAllCollapseKeysForStatus(status: Array<NotificationStatus>): List<String>
    suspend fun findWithCollapseKeyAndStatus(collapseKey: String, status: Array<NotificationStatus>): List<PersistentNotification>
    suspend fun findWithCollapseKey(collapseKey: String): List<PersistentNotification>
    suspend fun findWithStatus(status: NotificationStatus): List<PersistentNotification>
    /**
     * The Array overloads take several statuses; this overload's sibling above takes one.
     */
    suspend fun findWithStatus(status: Array<NotificationStatus>): List<PersistentNotification>
    /**
     * vararg accepts one or more statuses, or an array passed with the spread operator.
     */
    fun findWithStatusAsLiveData(vararg status: NotificationStatus): LiveData<List<PersistentNotification>>
    fun findPersistentWithStatusAsLiveData(vararg status: NotificationStatus): LiveData<List<PersistentNotification>>
    fun getAllAsLiveData(): LiveData<List<PersistentNotification>>
    /**
     * count is passed through alongside the statuses, with no default.
     */
    fun findWithStatusAndCountAsLiveData(status: Array<NotificationStatus>, count: Int): LiveData<List<PersistentNotification>>
    fun findPersistentWithStatusAndCountAsLiveData(status: Array<NotificationStatus>, count: Int): LiveData<List<PersistentNotification>>
    suspend fun findPreviousWithCollapseKeyAndStatus(timestamp: Long, collapseKey: String, status: Array<NotificationStatus>): List<PersistentNotification>
    suspend fun findByKeys(keys: Array<String>): List<PersistentNotification>
    /**
     * Returns null when no record has the key, and the callers shown return early in that case.
     */
    suspend fun findByKey(key: String): PersistentNotification?
    suspend fun getAll(): List<PersistentNotification>
}
