package com.norvofen.jyotish_call.videocall.model

/**
 * The peer's STATUS_MEDIA_ACTION message: its audio and video on or off.
 */
data class CallControlSocketMessage(val audio: Boolean, val video: Boolean)
