package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * The prescriptions the user received on one of their kundalis (users/~/prescriptions, kundaliId
 * the kundali's key); the kundali display takes it as JSON ("kundali_prescription").
 */
@Keep
class KundaliUserPrescription(
    var kundaliId: String? = null,
    var prescriptions: List<JyotishPrescription>? = null
)
