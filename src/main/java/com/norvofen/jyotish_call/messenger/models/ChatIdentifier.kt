package com.norvofen.jyotish_call.messenger.models

/**
 * What a chat row shows of its message: who sent it, where it sits in its group of messages and
 * whether it came in (isRead) or went out.
 */
data class ChatIdentifier(
    val messageType: String?,
    val messageId: String?,
    var userImage: String?,
    val userName: String?,
    var position: MessagePosition,
    val timestamp: String?,
    val status: String?,
    val isRead: Boolean
) {
    var downloadProgress: MessegeDownloadingProgress? = null
}
