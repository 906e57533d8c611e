/*
 * Base type for the sticky-notification handlers, giving each one a shared refresh interval and
 * access to its service.
 */
package com.norvofen.notification;

import com.norvofen.library.util.LogUtils;

import java.lang.ref.WeakReference;

abstract class NotificationUpdateHandler {
    /**
     * Weak, so a handler does not keep the service alive. getService returns null once the service
     * has been collected, so callers must check for null.
     */
    private final WeakReference<StickyNotificationIntentService> serviceRef;
    /**
     * Fixed at class load: 10 seconds when logging is on, 60 seconds otherwise.
     */
    protected static final long updateIntervalMs = LogUtils.isLoggingEnabled() ? 10 * 1000L : 1000L * 60;

    public StickyNotificationIntentService getService() {
        return serviceRef.get();
    }

    public NotificationUpdateHandler(StickyNotificationIntentService service) {
        this.serviceRef = new WeakReference<>(service);
    }

    abstract void showNotification();

    abstract void refreshNotification();
}
