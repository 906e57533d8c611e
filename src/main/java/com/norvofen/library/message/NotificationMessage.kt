/*
 * Holds one chat message's id, text and time; @Keep stops shrinking from renaming its fields.
 */
package com.norvofen.library.message

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class NotificationMessage(
    var messageId: String = "",
    var messageContnet: String = "",
    var messageTime: Long = 0L
) : Serializable
