/*
 * String keys and tags shared across the notification library, plus the age limit used for
 * cleanup. The render tag is the one shown in use: BannerNotifyService attaches it to each banner
 * work request it queues.
 */
package com.norvofen.library.lightspeed.notification

internal object Constants {
    /**
     * Added to every banner work request in BannerNotifyService.queue, so all pending render jobs
     * can be found or cancelled by this one tag.
     */
    const val NOTIFICATION_RENDER_ENQUEUE_TAG = "com.norvofen.library.lightspeed.notification.RENDER_TAG"
    const val NOTIFICATION_POLLING_SCHEDULE_TAG = "com.norvofen.library.lightspeed.notification.POLLING_SCHEDULE"
    const val NOTIFICATION_PROCESSOR_DISPLAY_TAG = "com.norvofen.library.lightspeed.notification.NOTIFICATION_TAG"
    const val NOTIFICATION_PROCESSOR_NOTIFICATION_ACTION = "com.norvofen.library.lightspeed.notification.NOTIFICATION_ACTION"
    const val NOTIFICATION_PROCESSOR_NOTIFICATION_SOURCE = "com.norvofen.library.lightspeed.notification.NOTIFICATION_TYPE"
    const val NOTIFICATION_PROCESSOR_NOTIFICATION_KEY = "com.norvofen.library.lightspeed.notification.NOTIFICATION_ID"
    const val NOTIFICATION_PROCESSOR_CLICK = "com.norvofen.library.lightspeed.notification.ACTION_CLICK"
    const val NOTIFICATION_PROCESSOR_DISMISS = "com.norvofen.library.lightspeed.notification.ACTION_DISMISS"
    /**
     * These legacy keys use the com.norvofen.lightspeed prefix without "library", unlike the
     * tags above, so they are not interchangeable with them.
     */
    const val NOTIFICATION_EXTRA_LEGACY_PAYLOAD_KEY = "com.norvofen.lightspeed.notification.LEGACY_PUSH_PAYLOAD"
    /**
     * This is the legacy payload key with a ".true" suffix added, so it is a separate key from
     * NOTIFICATION_EXTRA_LEGACY_PAYLOAD_KEY.
     */
    const val NOTIFICATION_EXTRA_LEGACY_PAYLOAD_IDENTIFIER = "com.norvofen.lightspeed.notification.LEGACY_PUSH_PAYLOAD.true"
    const val NOTIFICATION_EXTRA_LEGACY_PAYLOAD_ACTION = "com.norvofen.lightspeed.notification.LEGACY_PUSH_ACTION"

    /**
     * 60*60 is Int 3600, and multiplying by 1000L turns the rest into Long arithmetic: 3,600,000
     * ms per hour, times 24 is 86,400,000 per day, times 60 is 5,184,000,000 ms, which would
     * overflow Int.
     */
    const val DB_CLEANUP_DURATION = 60 * 60 * 1000L * 24 * 60 // 60 Days

    const val PREFERENCES_KEY_POLLING_SCHEDULE_ID = "polling_schedule_id"
    const val PREFERENCES_KEY_LAST_POLL_TIMESTAMP = "last_poll_timestamp"
    const val PREFERENCES_KEY_LAST_FETCH_SIGNATURE_ID = "last_fetch_signature_id"
    const val PREFERENCES_KEY_LAST_CLEANUP_TIMESTAMP = "last_cleanup_timestamp"
    const val PREFERENCES_KEY_USER_ID = "user_id"
}
