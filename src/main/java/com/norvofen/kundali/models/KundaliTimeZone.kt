package com.norvofen.kundali.models

/**
 * Answer of the Google time-zone API: status ("OK" when found) and the zone id of the place.
 */
data class KundaliTimeZone(
    var status: String? = null,
    var timeZoneId: String? = null
)
