/*
 * Callback told when a notification is shown as the given NotificationType; one kind of
 * OnNotificationInteractionListener.
 */
package com.norvofen.library.lightspeed.notification.interaction

import com.norvofen.library.lightspeed.notification.persistence.NotificationType
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification

interface OnNotificationShowedListener : OnNotificationInteractionListener {
    fun onNotificationShowed(notification: PersistentNotification, type: NotificationType)
}
