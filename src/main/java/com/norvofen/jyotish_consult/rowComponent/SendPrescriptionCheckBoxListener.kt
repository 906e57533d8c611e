/*
 * Callback for a prescription checkbox tap, reporting the new checked state with the Prescription
 * and PrescriptionOption involved.
 */
package com.norvofen.jyotish_consult.rowComponent

import com.norvofen.jyotish_consult.model.Prescription
import com.norvofen.jyotish_consult.rowComponent.PrescriptionOption

interface SendPrescriptionCheckBoxListener {

    fun onCheckBoxClicked(isChecked : Boolean, prescription: Prescription,prescriptionOption: PrescriptionOption)
}
