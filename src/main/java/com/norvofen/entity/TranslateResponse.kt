package com.norvofen.entity

/**
 * Answer of the time-zone lookup: the zone id of the place asked for, empty when unknown.
 */
data class TranslateResponse(
    var timeZone: String? = null
)
