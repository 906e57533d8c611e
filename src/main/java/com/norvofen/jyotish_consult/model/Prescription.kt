/*
 * Holds one prescription with its title, option list and timestamps; all fields default, so a
 * no-argument constructor exists.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.rowComponent.PrescriptionOption

@Keep
data class Prescription(
        var key: String = "",
        var title: String = "",
        var prescriptionOptions: MutableList<PrescriptionOption> = mutableListOf(),
        var createdDate: Long = 0,
        var updatedDate: Long = 0
)
