/*
 * Commands an audio request can carry; NONE is the request default.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
enum class AudioAction {
    PLAY, PAUSE, SEEK_TO, NEXT, PREVIOUS, VOLUME, STOP, NONE
}
