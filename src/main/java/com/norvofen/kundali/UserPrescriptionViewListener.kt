package com.norvofen.kundali

import com.norvofen.jyotish_consult.model.JyotishPrescription

/**
 * Told when a prescription row of a kundali (UserPrescriptionRowComponent) is opened.
 */
interface UserPrescriptionViewListener {
    fun onViewPrescription(prescription: JyotishPrescription)
}
