package com.norvofen.kundali.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A kundali matching of a boy (baar) and a girl (badhu) with the points it scored, koota by koota
 * in kmdList.
 */
@Parcelize
data class KundaliMatchingData(
    var kundaliMale: KundaliData? = null,
    var kundaliFemale: KundaliData? = null,
    var id: Long = 0,
    var key: String? = null,
    var name: String? = null,
    var totalObtainedPts: Double? = null,
    var totalObtainedPct: Double? = null,
    var kmdList: List<KundaliMatchingDetail>? = null
) : Parcelable
