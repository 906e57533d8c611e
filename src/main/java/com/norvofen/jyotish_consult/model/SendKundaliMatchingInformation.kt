/*
 * Bundles one SendKundaliMatching with its KundaliType and a list of JyotishPrescription entries.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class SendKundaliMatchingInformation(
    var kundali: SendKundaliMatching,
    var type: KundaliType,
    var prescriptionHistoryList: List<JyotishPrescription>
)
