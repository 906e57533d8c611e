package com.norvofen.entity

/**
 * A city found by the weather search (or one of the preset cities, id 0).
 */
data class SearchWeatherResponse(
    var cityName: String? = null,
    var cityId: Long = 0,
    var countryCode: String? = null
)
