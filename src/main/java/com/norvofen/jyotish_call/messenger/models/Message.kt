/*
 * Nullable slots for each content kind, all defaulting to null; contact, typed Nothing?, can only
 * be null.
 */
package com.norvofen.jyotish_call.messenger.models

data class Message(
    val text: TextMessage? = null, var image: ImageMessage? = null,
    var audio: AudioMessage? = null,
    var video: VideoMessage? = null,
    var document: DocumentMessage? = null,
    val contact: Nothing? = null,
    val sticker: StickerMessage? = null
)
