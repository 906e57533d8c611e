/*
 * Carries a chat message notification's fields, all nullable, with user_jid alone read-only; @Keep
 * preserves them and Serializable allows Java serialization.
 */
package com.norvofen.hamrochat.utils

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NotificationMessage(
    var message_id: String?,
    var message_time: String?,
    var to_jid: String?,
    val user_jid: String?,
    var message_content: String?,
    var type: String?,
    var title: String?,
    var sent_from: String?,
    var chat_type: String?
) : Serializable
