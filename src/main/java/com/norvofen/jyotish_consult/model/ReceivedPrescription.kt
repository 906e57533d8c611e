/*
 * Groups a list of Prescription records under an id, with extra free text in otherPrescription.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class ReceivedPrescription(
        var id: String = "",
        var prescriptions: List<Prescription> = emptyList(),
        var otherPrescription: String = ""
)
