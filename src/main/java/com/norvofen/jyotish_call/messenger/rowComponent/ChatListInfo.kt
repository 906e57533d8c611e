/*
 * Mutable data holder for one chat-list entry; being a data class, its equality, hashCode and copy
 * cover all ten constructor fields.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import androidx.annotation.Keep

@Keep
data class ChatListInfo(
    var jid: String,
    var userImage: String?,
    var name: String,
    var lastMessage: String,
    var lastMessagedTime: String,
    var unseenMessageCount: Int,
    var isTyping: Boolean,
    var msgType: String,
    var isUnred: Boolean,
    var isDeleted: Boolean
)
