package com.norvofen.entity

/**
 * The 3-hour-step forecast of a city; dt is the fetch time in epoch seconds.
 */
data class HourlyWeatherForecast(
    var dt: Long = 0,
    var cityId: Long = 0,
    var list: List<HourlyForecastData>? = null
)
