/*
 * Pairs a participant's name with a metadata string, both nullable.
 */
package com.norvofen.livekit

import androidx.annotation.Keep

@Keep
data class ChautariServiceParticipant(
    var name: String?,
    var metaData: String?,
)
