/*
 * Carries the fields of a call notification payload, every one nullable; @Keep stops code
 * shrinking from removing or renaming them.
 */
package com.norvofen.hamrochat.utils

import androidx.annotation.Keep

@Keep
data class NotificationCallMessage(
    var google: GoogleCallNotifiation?,
    var call_type: String?,
    var caller_id: String?,
    var socket_id: String?,
    var call_status: String?,
    var from: String?,
    var time: String?,
    var type: String?,
    var title: String?,
    var caller_device: String?,
    var call_id: String?
)
