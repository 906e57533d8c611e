package com.norvofen.entity

/**
 * Current weather as display texts (localized, temperature in the chosen unit).
 */
data class WeatherDisplayData(
    var location: String? = null,
    var city: String? = null,
    var temp: String? = null,
    var tempUnit: String? = null,
    var iconURL: String? = null,
    var weatherMain: String? = null,
    var weatherDescription: String? = null,
    var humidity: String? = null,
    var localTime: String? = null,
    var sunRise: String? = null,
    var sunSet: String? = null,
    var updated: String? = null
)
