/*
 * Holds one audio file's path, title, album and artist as read from the device's media store.
 */
package com.norvofen.jyotish_call.messenger

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AudioModel(
        val aPath: String,
        val aName: String,
        val aAlbum: String,
        val aArtish: String
) : Serializable
