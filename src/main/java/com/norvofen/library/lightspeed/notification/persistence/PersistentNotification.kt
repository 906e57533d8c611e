/*
 * Defines a Room table row for one notification that can also be passed as a Parcelable, holding
 * its text, media, routing targets, timing, display modes and status, and derives its read state
 * from that status.
 */
package com.norvofen.library.lightspeed.notification.persistence

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

/**
 * persistentKey starts as null so Room assigns the row id on insert, while timestamp and created
 * take the clock when the object is built rather than when it is stored.
 */
@Keep
@Parcelize
@Entity(tableName = "dbNotification")
data class PersistentNotification(
    @PrimaryKey(autoGenerate = true)
    var persistentKey: Long? = null,
    var title: String,
    var message: String,
    var icon: String? = null,
    var banner: String? = null,
    var key: String,
    var collapseKey: String? = null,
    var deeplink: String,
    var url: String? = null,
    var expiry: Long? = null,
    var timestamp: Long = System.currentTimeMillis(),
    var created: Long = System.currentTimeMillis(),
    var isSilent: Boolean = false,
    val actions: Map<String, String>? = null,
    val extraPayload: Map<String, String>? = null,
    var normalMode: NotificationType? = NotificationType.BANNER,

    var foregroundMode: NotificationType? = null,

    var status: NotificationStatus? = NotificationStatus.NONE,
    var campaign: String? = null,
    var isDeleted: Boolean = false,
    var isPersistent: Boolean = true,
    val channel: String? = "general"


) : Parcelable {

    /**
     * Read state comes only from status, as the inverse of isAtLeast(status, CLICKED), so
     * isDeleted and the other fields play no part.
     */
    fun isUnread(): Boolean {
        return !isAtLeast(status, NotificationStatus.CLICKED)
    }
}
