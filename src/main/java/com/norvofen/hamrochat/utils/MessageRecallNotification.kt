/*
 * Holds a recall notification's message id, content, type and title, each nullable.
 */
package com.norvofen.hamrochat.utils

import androidx.annotation.Keep

@Keep
data class MessageRecallNotification(
    var message_id: String?,
    var message_content: String?,
    var type: String?,
    var title: String?,
)
