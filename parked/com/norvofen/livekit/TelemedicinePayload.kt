/*
 * Bundles an optional patient profile and checkup reason into one Serializable value.
 */
package com.norvofen.livekit

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TelemedicinePayload(
    val patientProfile: PatientProfile?,
    val checkupReason: CheckupReason?
) : Serializable
