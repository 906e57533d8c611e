/*
 * Holds one message's text, type, id and three resolved-key strings, all non-null.
 */
package com.norvofen.hamrochat.utils

import androidx.annotation.Keep

@Keep
data class MessageContent(
    var contact__resolvedKey: String,
    var location__resolvedKey: String,
    var media__resolvedKey: String,
    var message: String,
    var message_type: String,
    var mid: String
)
