package com.norvofen.kundali.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One koota of a kundali matching: its name and the points it scored out of its maximum.
 */
@Parcelize
data class KundaliMatchingDetail(
    var name: String? = null,
    var obtainedPts: Double = 0.0,
    var maximumPts: Double = 0.0
) : Parcelable
