/*
 * Mutable audio track record whose status, position and duration are updated in place, starting at
 * NONE and zero.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
class AudioItem(
    var id: Long,
    var audioStatus: AudioStatus = AudioStatus.NONE,
    var mediaUri: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var position: Long = 0L,
    var duration: Long = 0L,
    var albumArt: String? = null,
    var isLive: Boolean? = null
) {
    /**
     * Needed because this is not a data class; it lists every property so logs show the item's
     * full state.
     */
    override fun toString(): String {
        return "AudioItem(id=$id, audioStatus=$audioStatus, mediaUri=$mediaUri, title=$title, " +
            "subtitle=$subtitle, position=$position, duration=$duration, albumArt=$albumArt, isLive=$isLive)"
    }
}
