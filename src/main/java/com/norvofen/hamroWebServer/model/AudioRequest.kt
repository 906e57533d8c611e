/*
 * Audio command with its track list, seek target and track index, defaulting to a no-op.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
class AudioRequest(
    var action: AudioAction = AudioAction.NONE,
    var audioItems: List<AudioItem> = listOf(),
    var seekTo: Long = 0L,
    var audioIndex: Int = 0
)
