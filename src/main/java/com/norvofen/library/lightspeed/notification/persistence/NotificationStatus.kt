package com.norvofen.library.lightspeed.notification.persistence

/** Where a notification is in its life, in order: a later status implies the earlier ones. */
enum class NotificationStatus {
    NONE,
    SHOWN,
    DISMISSED,
    CLICKED
}

fun isAtLeast(status: NotificationStatus?, minimum: NotificationStatus): Boolean =
    status != null && status >= minimum
