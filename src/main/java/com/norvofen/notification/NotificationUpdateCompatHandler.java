/*
 * Picks the Oreo-and-later handler or the older one once, at construction, and forwards both
 * notification calls to it, so callers use one type on every platform level.
 */
package com.norvofen.notification;

import com.norvofen.library.util.Utility;

public class NotificationUpdateCompatHandler extends NotificationUpdateHandler {
    private final NotificationUpdateHandler delegate;

    public NotificationUpdateCompatHandler(StickyNotificationIntentService service) {
        super(service);
        if (Utility.isAtLeastOreo()) {
            delegate = new NotificationUpdateHandlerV26(service);
        } else {
            delegate = new NotificationUpdateHandlerV16(service);
        }
    }

    @Override
    void showNotification() {
        delegate.showNotification();
    }

    @Override
    void refreshNotification() {
        delegate.refreshNotification();
    }
}
