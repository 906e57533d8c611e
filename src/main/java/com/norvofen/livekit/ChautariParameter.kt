/*
 * Bundles session inputs into one record: credentials, call control, meeting id, an optional
 * LiveKit Room and a participant type.
 */
package com.norvofen.livekit

import androidx.annotation.Keep
import io.livekit.android.room.Room

/**
 * ticketId comes after the defaulted participantType, so callers who skip participantType must
 * pass ticketId by name.
 */
@Keep
data class ChautariParameter(
    var payload: String?,
    var productType: String?,
    var credentials: Credentials,
    var callControl: CallControl,
    var meeting_id: String,
    var room: Room?,
    var participantType: ParticipantType = ParticipantType.AUDIENCE_HAVING_CALL_CONTROL,
    var ticketId: String?
)
