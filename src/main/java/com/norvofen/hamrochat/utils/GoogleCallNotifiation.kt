/*
 * Holds a notification's delivery metadata as nullable strings, kept through code shrinking by
 * @Keep.
 */
package com.norvofen.hamrochat.utils

import androidx.annotation.Keep

@Keep
data class GoogleCallNotifiation(
    var delivered_priority: String?,
    var sent_time: String?,
    var ttl: String?,
    var message_id: String?,
    var original_priority: String?
)
