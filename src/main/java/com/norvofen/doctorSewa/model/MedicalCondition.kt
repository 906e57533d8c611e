/*
 * Pairs a condition name with a State, defaulting to no name and State.UNKNOWN.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MedicalCondition (
    var name: String? = null,
    var state: State = State.UNKNOWN
) : Serializable
