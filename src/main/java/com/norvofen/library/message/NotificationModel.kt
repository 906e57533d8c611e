/*
 * Holds one User and that user's NotificationMessage list, both defaulting to empty values.
 */
package com.norvofen.library.message

import androidx.annotation.Keep
import java.io.Serializable
import java.util.Collections

@Keep
data class NotificationModel(
    var person: User = User(),
    var messages: List<NotificationMessage> = Collections.emptyList()
) : Serializable
