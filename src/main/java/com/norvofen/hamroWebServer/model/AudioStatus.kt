/*
 * Playback states of an audio item; NONE is its default.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
enum class AudioStatus {
    PREPARING, PLAYING, PAUSED, STOPPED, ERROR, NONE
}
