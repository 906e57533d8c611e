/*
 * Two states for a patient condition, kept under @Keep so code shrinking preserves the names.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep

@Keep
enum class PatientConditionState {
    PRESENT,
    NOT_PRESENT
}
