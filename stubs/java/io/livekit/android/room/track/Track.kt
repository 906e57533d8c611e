/*
 * Stand-in for LiveKit's tracks (io.livekit:livekit-android, not served here): the types the call
 * screen names; the stand-in moves no media, so no participant hands one out.
 */
package io.livekit.android.room.track

import android.view.View

open class Track {
    enum class Source { CAMERA, MICROPHONE, SCREEN_SHARE, UNKNOWN }
}

open class VideoTrack : Track() {
    fun addRenderer(renderer: View) {}
    fun removeRenderer(renderer: View) {}
}

class LocalVideoTrack(var options: LocalVideoTrackOptions = LocalVideoTrackOptions()) : VideoTrack() {
    fun restartTrack(options: LocalVideoTrackOptions) {
        this.options = options
    }
}

data class LocalVideoTrackOptions(val position: CameraPosition? = null)

enum class CameraPosition { FRONT, BACK }

class TrackPublication(val track: Track?)
