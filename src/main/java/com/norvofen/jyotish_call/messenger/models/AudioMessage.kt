package com.norvofen.jyotish_call.messenger.models

/**
 * A voice message as its row shows it: its length, file name and, once downloaded, where it is on
 * the device.
 */
data class AudioMessage(
    val duration: String?,
    val fileName: String?,
    val localPath: String?
)
