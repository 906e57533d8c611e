package com.norvofen.library.message

import androidx.annotation.Keep

/**
 * The signed-in user's contacts online in chat, keyed by jid.
 */
@Keep
data class ChatOnlineUsers(val onlineUsers: Map<String, OnlineUser> = HashMap()) {
    @Keep
    data class OnlineUser(val jid: String = "", val name: String = "", val image: String = "")
}
