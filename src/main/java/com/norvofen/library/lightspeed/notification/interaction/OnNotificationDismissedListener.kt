/*
 * Callback told when a notification shown as the given NotificationType is dismissed; one kind of
 * OnNotificationInteractionListener.
 */
package com.norvofen.library.lightspeed.notification.interaction

import com.norvofen.library.lightspeed.notification.persistence.NotificationType
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification

interface OnNotificationDismissedListener : OnNotificationInteractionListener {
    fun onNotificationDismissed(notification: PersistentNotification, type: NotificationType)
}
