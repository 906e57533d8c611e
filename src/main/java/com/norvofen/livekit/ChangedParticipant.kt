package com.norvofen.livekit

import io.livekit.android.room.participant.Participant

/**
 * A participant who joined (isConnected) or left the call, whether a consultant, with the name to
 * show; onInitiation marks those already in the room when the call screen set itself up.
 */
data class ChangedParticipant(
    val isConnected: Boolean,
    val isConsultant: Boolean,
    val participant: Participant?,
    val name: String?,
    val message: String?,
    val onInitiation: Boolean = false
)
