package com.norvofen.doctorSewa.model

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A model for showing and managing patient conditions
 */
@Keep
data class TMPatientCondition(
    /**Name of the medical condition eg living with diabetes*/
    var name: String? = null,
    /**State of the condition: partially present, present and not present */
    var state: PatientConditionState = PatientConditionState.NOT_PRESENT
) : Serializable
