/*
 * Bundles an optional type, janma kundali data, matching data and prescriptions; every field is
 * nullable, so each needs a null check.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliMatchingData

@Keep
data class KundaliPayload(
    var type:KundaliType?,
    var janmaKundali:KundaliData?,
    var matchingKundaliData: KundaliMatchingData?,
    var prescriptions: List<JyotishPrescription>?
)
