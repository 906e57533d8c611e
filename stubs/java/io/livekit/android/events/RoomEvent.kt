/*
 * Stand-in for LiveKit's RoomEvent (io.livekit:livekit-android, not served here): the events the
 * stand-in Room reports.
 */
package io.livekit.android.events

import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant

sealed class RoomEvent(val room: Room) {
    class FailedToConnect(room: Room, val error: Throwable) : RoomEvent(room)
    class ParticipantConnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    class ParticipantDisconnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)
    class Disconnected(room: Room, val error: Exception?) : RoomEvent(room)
    class ActiveSpeakersChanged(room: Room, val speakers: List<Participant>) : RoomEvent(room)
    class Reconnected(room: Room) : RoomEvent(room)
    /**
     * Unlike LiveKit's event, this carries no track publication or stream state.
     */
    class TrackStreamStateChanged(room: Room) : RoomEvent(room)
}
