/*
 * Bundles a KundaliType with two KundaliData records and KundaliMatchingData, each of the three
 * nullable, so users must handle any being absent.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliMatchingData

@Keep
data class SelectKundaliData(
    var type: KundaliType,
    var baarKundaliData: KundaliData?,
    var badhuKundaliData: KundaliData?,
    var matchingData: KundaliMatchingData?
)
