/*
 * Document shape: calls maps jid to UnseenChatUser; key defaults to the document name.
 */
package com.norvofen.hamrochat.store

import androidx.annotation.Keep
import com.norvofen.hamrochat.utils.UnseenChatUser
import java.util.HashMap

@Keep
data class UnseenMissedCall(
        val calls: MutableMap<String, UnseenChatUser> = HashMap(),
        var key: String = MissedCallStore.missedCallDocument
)
