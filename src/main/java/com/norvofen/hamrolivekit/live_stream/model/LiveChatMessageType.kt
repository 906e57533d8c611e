package com.norvofen.hamrolivekit.live_stream.model

/** The kinds of live chat messages: a plain message, the welcome, and the join request's states. */
enum class LiveChatMessageType {
    MESSAGE,
    WELCOME,
    REQUEST_TO_JOIN,
    REQUESTING_TO_JOIN,
    REQUESTED_TO_JOIN,
    REQUEST_TO_JOIN_FAILED
}
