package com.norvofen.entity

/**
 * The daily forecast of a city; dt is the fetch time in epoch seconds.
 */
data class DailyWeatherForecast(
    var dt: Long = 0,
    var cityId: Long = 0,
    var list: List<DailyForecastData>? = null
)
