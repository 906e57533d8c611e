/*
 * Static entry points, marked JvmStatic so Java can call them without an instance, that each build
 * an event through the matching NotificationAnalytics factory and send it straight away.
 */
package com.norvofen.notification

import com.norvofen.HamroNotification

object NotificationImpressionTracker {
    @JvmStatic
    fun logClicked(notification: HamroNotification) {
        val analytics = NotificationAnalytics.createClicked(notification)
        analytics.send()
    }

    @JvmStatic
    fun logDismissed(notification: HamroNotification) {
        val analytics = NotificationAnalytics.createDismissed(notification)
        analytics.send()
    }

    @JvmStatic
    fun logReceived(notification: HamroNotification) {
        val analytics = NotificationAnalytics.createReceived(notification)
        analytics.send()
    }

    @JvmStatic
    fun logOverridden(notification: HamroNotification, overriddenBy: HamroNotification?) {
        // When overriddenBy is null, the event is sent without a "by" key.
        val analytics = NotificationAnalytics.createOverridden(notification, overriddenBy)
        analytics.send()
    }
}
