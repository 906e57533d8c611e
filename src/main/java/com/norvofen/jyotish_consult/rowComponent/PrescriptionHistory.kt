/*
 * Holds one history entry: a kundali's key, name and optional date with its JyotishPrescription.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.model.JyotishPrescription

@Keep
data class PrescriptionHistory(
    var key:String,
    var kundaliDate: String?,
    var kundaliName: String,
    var prescriptions: JyotishPrescription
)
