package com.norvofen.livekit

/**
 * How the local user takes part in a call: a full participant (the consultant's side, who sees the
 * payload and the waiting users) or an audience member with the call controls (the caller).
 */
enum class ParticipantType {
    FULL_PARTICIPANT,
    AUDIENCE_HAVING_CALL_CONTROL
}
