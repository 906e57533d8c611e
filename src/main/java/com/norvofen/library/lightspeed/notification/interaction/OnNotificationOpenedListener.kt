/*
 * Callback told when a notification of the given type is opened, with an action string that may be
 * null.
 */
package com.norvofen.library.lightspeed.notification.interaction

import com.norvofen.library.lightspeed.notification.persistence.NotificationType
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification

interface OnNotificationOpenedListener : OnNotificationInteractionListener {
    fun onNotificationOpened(notification: PersistentNotification, type: NotificationType, action: String?)
}
