package com.norvofen.library.lightspeed.notification.analytics

import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.lightspeed.notification.persistence.PersistentNotification

/** Records what happens to notifications; entries go to the device log. */
internal class RemoteLogger private constructor() {
    fun logReceipt(notification: PersistentNotification) {
        Utils.log(this, "Received ${notification.key}")
    }

    companion object {
        private val logger = RemoteLogger()

        fun resolveLogger(): RemoteLogger = logger
    }
}
