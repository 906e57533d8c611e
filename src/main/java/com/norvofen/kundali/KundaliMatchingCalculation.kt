package com.norvofen.kundali

import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliMatchingDetail

/**
 * The guna matching of a boy's (baar) and a girl's (badhu) kundali, from their charts' outputs.
 */
class KundaliMatchingCalculation(baar: KundaliData, badhu: KundaliData) {
    val kundaliMatchingDetails: List<KundaliMatchingDetail> = TODO()
    val totalObtainedPts: Double = TODO()
    val totalObtainedPct: Double = TODO()
}
