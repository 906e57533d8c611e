/*
 * Groups two nullable KundaliData values with a nullable KundaliMatchingData, and any of the three
 * can be reassigned later.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliMatchingData

@Keep
data class MatchingKundali(
        var baarKundaliData: KundaliData?,
        var badhuKundaliData: KundaliData?,
        var matchingData: KundaliMatchingData?
)
