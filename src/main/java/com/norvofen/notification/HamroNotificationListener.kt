/*
 * Turns notification shown, dismissed and opened callbacks into analytics events, and on open can
 * also record a feed timestamp for the signed-in account. On open, the legacy action runs first
 * when the payload carries the legacy marker, then click analytics are sent, then the deeplink or
 * URL is parsed and, if a type is resolved, an open event and a KPI are sent. The feed timestamp
 * is saved asynchronously only when it is newer than the account's stored value, or when that read
 * fails. Shown and dismissed events are sent only when the notification has a key.
 */
package com.norvofen.notification

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.norvofen.NotificationTypeResolver
import com.norvofen.analytics.HamroAnalytics
import com.norvofen.everestdb.AccountReference
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.everestdb.SocialKit
import com.norvofen.library.analytics.AnalyticsProperties
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.lightspeed.notification.interaction.OnNotificationDismissedListener
import com.norvofen.library.lightspeed.notification.interaction.OnNotificationOpenedListener
import com.norvofen.library.lightspeed.notification.interaction.OnNotificationShowedListener
import com.norvofen.library.lightspeed.notification.persistence.NotificationType
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification
import java.util.HashMap

class HamroNotificationListener : OnNotificationShowedListener,
    OnNotificationDismissedListener,
    OnNotificationOpenedListener {

    /**
     * Acts only when the legacy action is "community-action" or "social-action" and
     * "is_notification_feed" parses as true; a missing payload is treated as an empty map.
     */
    private fun performLegacyNotificationAction(notification: PersistentNotification) {

        val payload = notification.extraPayload ?: emptyMap()
        val action: String? =
            payload["com.norvofen.lightspeed.notification.LEGACY_PUSH_ACTION"]

        // Handle both community-action and social-action
        val isCommunityAction = action == "community-action"
        val isSocialAction = action == "social-action"

        if (isCommunityAction || isSocialAction) {
            // Check if this is a feed item notification
            val isFeedItem = payload["is_notification_feed"]?.toBoolean() ?: false
            
            if (isFeedItem) {
                // Update the latest feed item
                val feedId = try {
                    (payload["activity_time"] ?: "0").toLong()
                } catch (e: NumberFormatException) {
                    Long.MIN_VALUE
                }

                val user = EverestBackendAuth.getInstance().currentUser
                // With no signed-in user nothing is stored.
                if (user != null) {
                    val userUid = user.uid
                    val localId = feedId
                    val accountReference: AccountReference = SocialKit.getInstance().getAccountReference(userUid)
                    // The stored value is compared after the asynchronous read completes, e.g.
                    // stored 1700 and new 1650 keeps 1700, while new 1800 is saved; a failed read
                    // skips the check and saves the new value.
                    accountReference.latestFeedItem.continueWith<Task<Void>?> { task: Task<Long> ->
                        if (task.isSuccessful) {
                            val latestFeedItem = task.result

                            // keep the stored latest feed item if it is not older than the new one
                            if ((latestFeedItem ?: 0) >= localId) {
                                return@continueWith null
                            }
                        }
                        accountReference.saveLatestFeedItem(localId)
                    }
                }
            }
        }
    }

    /**
     * Dismissals without a key are not reported.
     */
    override fun onNotificationDismissed(notification: PersistentNotification, type: NotificationType) {
        notification.key?.let {
            NotificationAnalytics.dismissed(
                it, notification.title, notification.message, notification.campaign
            )
        }
    }

    override fun onNotificationOpened(
        notification: PersistentNotification,
        type: NotificationType,
        action: String?
    ) {
        val legacyPayload =
            notification.extraPayload?.get("com.norvofen.lightspeed.notification.LEGACY_PUSH_PAYLOAD")
        // The legacy action runs only on an exact match with this marker string.
        if (legacyPayload == "com.norvofen.lightspeed.notification.LEGACY_PUSH_PAYLOAD.true") {
            performLegacyNotificationAction(notification)
        }

        notification.key?.let { key ->
            NotificationAnalytics.clicked(key, notification.title, notification.message, notification.campaign)
        }

        // Any exception from parsing, type resolution or sending is swallowed, so opening a
        // notification never fails here.
        try {
            // A null or blank deeplink falls back to the URL, e.g. deeplink "" with a URL set
            // parses the URL; if both are null nothing further is sent.
            val link = (notification.deeplink?.takeIf { it.isNotBlank() } ?: notification.url)
                ?.let(Uri::parse)

            link?.let {
                // When no type is resolved, no open event or KPI is sent.
                val type = NotificationTypeResolver.resolveType(action, it)

                val eventKey = "notif_open"
                if (type != null) {
                    val map = HashMap<String, String>().apply {
                        put("type", type)
                        notification.title?.let { title -> put("title", title) }
                        notification.message?.let { subtitle -> put("subtitle", subtitle) }
                        notification.url?.let { url -> put("link", url) }
                        notification.deeplink?.let { deeplink -> put("deeplink", deeplink) }
                        // Campaign here is read from the opened link's query string, not from
                        // notification.campaign.
                        val campaign = it.getQueryParameter("campaign")
                        campaign?.let { name -> put("campaign", name) }
                    }
                    GsonFactory.toJson(map)

                    // The event name joins the key and type, e.g. type "news" gives
                    // "notif_open_news", while the KPI below uses plain "notif_open" with the same
                    // map.
                    AnalyticsProperties.Builder(
                        "${eventKey}_${type}"
                    )
                        .put(map)
                        .send()

                    HamroAnalytics.addKPI(eventKey, map)
                }
            }

        } catch (ignored: Exception) {
        }
    }

    /**
     * Received notifications without a key are not reported.
     */
    override fun onNotificationShowed(notification: PersistentNotification, type: NotificationType) {
        notification.key?.let {
            NotificationAnalytics.received(
                it, notification.title, notification.message, notification.campaign
            )
        }
    }

}
