/*
 * Stand-in for LiveKit's participants (io.livekit:livekit-android, not served here): identity,
 * name, metadata and publish permission as the stand-in room service reports them; they publish
 * no tracks.
 */
package io.livekit.android.room.participant

import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication

open class Participant(
    var identity: Identity?,
    var name: String?,
    var metadata: String?,
    var permissions: ParticipantPermission? = ParticipantPermission(true)
) {
    data class Identity(val value: String)

    fun getTrackPublication(source: Track.Source): TrackPublication? = null
}

data class ParticipantPermission(val canPublish: Boolean)

class RemoteParticipant(identity: Identity?, name: String?, metadata: String?) :
    Participant(identity, name, metadata)

class LocalParticipant : Participant(null, null, null) {
    var isCameraEnabled = true
    var isMicrophoneEnabled = true

    suspend fun setCameraEnabled(enabled: Boolean) {
        isCameraEnabled = enabled
    }

    suspend fun setMicrophoneEnabled(enabled: Boolean) {
        isMicrophoneEnabled = enabled
    }
}

/** Stand-in for LiveKit's ConnectionQuality. */
enum class ConnectionQuality { EXCELLENT, GOOD, POOR, LOST, UNKNOWN }
