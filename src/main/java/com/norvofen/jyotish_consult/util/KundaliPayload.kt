/*
 * Carries a KundaliType, janmaKundali data, matching data and a list of prescriptions. Every field
 * is nullable, so any of them may be absent, and @Keep stops code shrinking from renaming or
 * removing the class.
 */
package com.norvofen.jyotish_consult.util

import androidx.annotation.Keep

import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliMatchingData

@Keep
data class KundaliPayload(
    var type: KundaliType?, var janmaKundali: KundaliData?,
    var matchingKundaliData: KundaliMatchingData?,
    var prescriptions: List<JyotishPrescription>?
)
