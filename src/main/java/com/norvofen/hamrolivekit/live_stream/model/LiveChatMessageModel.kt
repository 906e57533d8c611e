package com.norvofen.hamrolivekit.live_stream.model

import io.livekit.android.room.participant.Participant

/**
 * One message of a live stream's chat: who sent it (null for the server's own), its text and
 * kind; messageId orders the chat, newest first.
 */
data class LiveChatMessageModel(
    val messageId: Long,
    val message: String,
    val participant: Participant?,
    val messageType: LiveChatMessageType
)
