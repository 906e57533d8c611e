/*
 * Holds an id, a list of the model package's Prescription type rather than this package's, and
 * free text for other prescriptions.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep

@Keep
data class ReceivedPrescription(
    var id:String,
    var prescriptions:List<com.norvofen.jyotish_consult.model.Prescription>,
    var otherPrescription:String
)
