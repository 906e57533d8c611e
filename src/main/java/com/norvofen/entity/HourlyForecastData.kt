package com.norvofen.entity

/**
 * One 3-hour step of the forecast; temp in Kelvin.
 */
data class HourlyForecastData(
    var dt: Long = 0,
    var temp: Float = 0f,
    var weatherCondition: WeatherCondition? = null
)
