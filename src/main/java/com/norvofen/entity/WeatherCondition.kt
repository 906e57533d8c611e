package com.norvofen.entity

/**
 * One OpenWeatherMap condition (the first entry of a "weather" array), with the Nepali texts
 * WeatherUtil translates from the English ones.
 */
data class WeatherCondition(
    var code: Int = 0,
    var main: String? = null,
    var description: String? = null,
    var icon: String? = null,
    var main_ne: String? = null,
    var description_ne: String? = null
)
