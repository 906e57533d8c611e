package com.norvofen.kundali.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Birth details entered for a kundali: the date in both calendars, the 12-hour time and the place.
 */
@Parcelize
data class KundaliInput(
    var yearBS: Int = 0,
    var monthBS: Int = 0,
    var dayBS: Int = 0,
    var yearAD: Int = 0,
    var monthAD: Int = 0,
    var dayAD: Int = 0,
    var hours: Int = 0,
    var minutes: Int = 0,
    var seconds: Int = 0,
    var isAm: Boolean? = true,
    var city: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) : Parcelable
