/*
 * Callback for a click on a notification, passing the notification and an optional action string.
 */
package com.norvofen.notification

import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification

interface OnNotificationClickListener {
    fun onNotificationClicked(notification: PersistentNotification, action: String?)
}
