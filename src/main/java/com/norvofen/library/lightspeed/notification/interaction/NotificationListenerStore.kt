/*
 * Keeps the registered interaction listeners in three concurrent sets, one for each callback kind,
 * and sends each showed, opened or dismissed event to the matching set. One listener object may
 * implement several kinds and then sits in each matching set. Add and remove use the same type
 * checks, so they affect the same sets.
 */
package com.norvofen.library.lightspeed.notification.interaction

import com.norvofen.library.lightspeed.notification.persistence.NotificationType
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification
import java.util.concurrent.ConcurrentSkipListSet

internal class NotificationListenerStore {
    // only identity matters; distinct listeners never compare as equal
    private val NOOP: Comparator<OnNotificationInteractionListener> = Comparator { old, new ->
        if (old === new) 0
        else 1
    }

    /**
     * helpfully a set takes care of ensuring there are no duplicate entries
     */
    private val onShowedListeners = ConcurrentSkipListSet<OnNotificationShowedListener>(NOOP)
    private val onOpenedListeners = ConcurrentSkipListSet<OnNotificationOpenedListener>(NOOP)
    private val onDismissedListeners = ConcurrentSkipListSet<OnNotificationDismissedListener>(NOOP)
    /**
     * The checks are independent rather than else-if, so a listener that implements all three
     * interfaces is added to all three sets.
     */
    fun addListener(listener: OnNotificationInteractionListener) {
        if (listener is OnNotificationShowedListener) {
            onShowedListeners.add(listener)
        }
        if (listener is OnNotificationOpenedListener) {
            onOpenedListeners.add(listener)
        }
        if (listener is OnNotificationDismissedListener) {
            onDismissedListeners.add(listener)
        }
    }

    /**
     * Iteration is weakly consistent, so listeners added or removed during a notify call cause no
     * ConcurrentModificationException. An exception from one listener ends the loop and reaches
     * the caller, and the remaining listeners are skipped.
     */
    fun notifyDismissed(notification: PersistentNotification, type: NotificationType) {
        onDismissedListeners.forEach { it.onNotificationDismissed(notification, type) }
    }

    fun notifyOpened(notification: PersistentNotification, type: NotificationType, action: String?) {
        onOpenedListeners.forEach { it.onNotificationOpened(notification, type, action) }
    }

    fun notifyShowed(notification: PersistentNotification, type: NotificationType) {
        onShowedListeners.forEach { it.onNotificationShowed(notification, type) }
    }

    fun removeListener(listener: OnNotificationInteractionListener) {
        if (listener is OnNotificationShowedListener) {
            onShowedListeners.remove(listener)
        }
        if (listener is OnNotificationOpenedListener) {
            onOpenedListeners.remove(listener)
        }
        if (listener is OnNotificationDismissedListener) {
            onDismissedListeners.remove(listener)
        }
    }
}
