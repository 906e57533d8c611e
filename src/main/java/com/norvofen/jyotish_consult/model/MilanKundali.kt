/*
 * Ties a string key to non-null KundaliMatchingData, with an optional name and matching value and
 * a mutable isChecked flag.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep
import com.norvofen.kundali.models.KundaliMatchingData

@Keep
data class MilanKundali(
        var key: String,
        var kundaliData: KundaliMatchingData,
        var name: String?,
        var matching: Number?,
        var isChecked: Boolean
)
