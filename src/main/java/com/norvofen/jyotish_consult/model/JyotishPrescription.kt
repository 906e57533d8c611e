package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * Prescriptions a consultant sent during one call (ticketNumber), with the free-text one.
 */
@Keep
data class JyotishPrescription(
    var jyotish: Jyotish,
    var prescriptions: List<Prescription>,
    var otherPrescription: String?,
    var createdDate: Long,
    var ticketNumber: Long
)
