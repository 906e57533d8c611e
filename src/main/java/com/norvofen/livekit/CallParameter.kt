/*
 * Bundles a call's connection URL, token and options into a Parcelable value that can be passed
 * between Android components.
 */
package com.norvofen.livekit

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

/**
 * Keep protects the class from shrinker renaming; the URL, token, meeting id and media flags are
 * var, so holders can change them.
 */
@Keep
@Parcelize
data class CallParameter(
    var url: String,
    var token: String,
    val payload: String?,
    val productType: String?,
    val c: String?,
    var meetingId: String = "",
    val participantType: ParticipantType = ParticipantType.AUDIENCE_HAVING_CALL_CONTROL,
    var isAudioEnabled: Boolean = true,
    var isCameraEnabled: Boolean = true,
    var ticketId: String? = null
) : Parcelable
