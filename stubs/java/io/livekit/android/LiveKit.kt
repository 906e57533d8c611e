/*
 * Stand-in for LiveKit's LiveKit entry point (io.livekit:livekit-android, not served here): init
 * does nothing, create gives a stand-in Room that joins rooms of the stand-in room service.
 */
package io.livekit.android

import android.content.Context
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.room.Room

object LiveKit {
    fun init(appContext: Context) {}

    fun create(
        appContext: Context,
        options: RoomOptions = RoomOptions(),
        overrides: LiveKitOverrides = LiveKitOverrides()
    ): Room = Room()
}

/** Stand-in for LiveKit's RoomOptions: kept, not used (no media moves). */
data class RoomOptions(val adaptiveStream: Boolean = false, val dynacast: Boolean = false)

/** Stand-in for LiveKit's LiveKitOverrides. */
data class LiveKitOverrides(val audioOptions: AudioOptions? = null)

/** Stand-in for LiveKit's AudioOptions. */
data class AudioOptions(val audioHandler: AudioSwitchHandler? = null)
