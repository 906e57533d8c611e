/*
 * Bundles a patient profile with its checkup reason as one Serializable value.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TelemedicinePayload(val patientProfile: PatientProfile, val checkupReason: CheckupReason) :
    Serializable
