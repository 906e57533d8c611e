/*
 * Holds a chat contact's unseen message count, online state and circle type, each field with a
 * default.
 */
package com.norvofen.hamrochat.utils

import androidx.annotation.Keep
import com.norvofen.now.HamroMessageCircleType

@Keep
data class UnseenChatUser(
    val jid: String = "",
    val name: String = "",
    val image: String = "",
    var unseenCount: Int = 0,
    var isOnline: Boolean = false,
    var type: HamroMessageCircleType = HamroMessageCircleType.MESSAGE
)
