/*
 * Message id, text and timestamp, with defaults that allow no-argument construction.
 */
package com.talvotra.models

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class NotificationMessage(var messageId: String = "",var messageContnet: String = "", var messageTime: Long = 0L) : Serializable
