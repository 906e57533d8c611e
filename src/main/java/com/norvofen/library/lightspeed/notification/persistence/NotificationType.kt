package com.norvofen.library.lightspeed.notification.persistence

/** How a notification is put before the user. */
enum class NotificationType {
    BANNER
}
