/*
 * Builds analytics events for the notification lifecycle, each named "notification_" plus a status
 * and carrying id, title, description and tracker in the bundle it inherits from
 * AnalyticsProperties.Builder. The create* factories take a HamroNotification and return a builder
 * that has not been sent yet, so callers can add keys and send it themselves. The clicked,
 * dismissed and received helpers take raw fields instead and send the event at once. Each setter
 * returns the same builder so calls can be chained.
 */
package com.norvofen.notification

import com.norvofen.HamroNotification
import com.norvofen.library.analytics.AnalyticsProperties

class NotificationAnalytics private constructor(status: String) : AnalyticsProperties.Builder("notification_$status") {
    /**
     * Copies the notification's fields into the bundle, and a null title, description or tracker
     * leaves that key out.
     */
    private constructor(status: String, notification: HamroNotification) : this(status) {
        setId(notification.id.toString())
        notification.title?.let { setTitle(it) }
        notification.description?.let { setDescription(it) }
        notification.tracker?.let { setTracker(it) }
    }

    fun setDescription(description: String): NotificationAnalytics {
        // Keeps at most 20 characters, so "Your order has shipped today" is stored as "Your order
        // has shipp", and shorter text is stored whole.
        bundle.putString("description", description.take(20))
        return this
    }

    fun setId(id: String): NotificationAnalytics {
        bundle.putString("id", id)
        return this
    }

    fun setTitle(title: String): NotificationAnalytics {
        bundle.putString("title", title.take(20))
        return this
    }

    fun setTracker(tracker: String): NotificationAnalytics {
        bundle.putString("tracker", tracker)
        return this
    }

    companion object {
        fun createClicked(notification: HamroNotification): NotificationAnalytics {
            return NotificationAnalytics("clicked", notification)
        }

        fun createDismissed(notification: HamroNotification): NotificationAnalytics {
            return NotificationAnalytics("dismissed", notification)
        }

        fun createReceived(notification: HamroNotification): NotificationAnalytics {
            return NotificationAnalytics("received", notification)
        }

        /**
         * The "by" key is added only when an overriding notification is given and has a tracker,
         * so a null argument or one without a tracker gives a plain overridden event.
         */
        fun createOverridden(notification: HamroNotification, overridingNotification: HamroNotification?): NotificationAnalytics {
            val analytics = NotificationAnalytics("overridden", notification)
            val tracker = overridingNotification?.tracker
            if (tracker != null) {
                analytics.put("by", tracker)
            }
            return analytics
        }

        fun clicked(id: String, title: String?, description: String?, tracker: String?) =
            send("clicked", id, title, description, tracker)

        fun dismissed(id: String, title: String?, description: String?, tracker: String?) =
            send("dismissed", id, title, description, tracker)

        fun received(id: String, title: String?, description: String?, tracker: String?) =
            send("received", id, title, description, tracker)

        /**
         * Uses the primary constructor directly, so id is always set while title, description and
         * tracker are added only when they are non-null.
         */
        private fun send(status: String, id: String, title: String?, description: String?, tracker: String?) {
            val analytics = NotificationAnalytics(status).setId(id)
            title?.let { analytics.setTitle(it) }
            description?.let { analytics.setDescription(it) }
            tracker?.let { analytics.setTracker(it) }
            analytics.send()
        }
    }
}
