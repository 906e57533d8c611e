package com.norvofen.entity

/**
 * One day of the daily forecast; temperatures in Kelvin.
 */
data class DailyForecastData(
    var dt: Long = 0,
    var minTemp: Float = 0f,
    var maxTemp: Float = 0f,
    var dayAvgTemp: Float = 0f,
    var humidity: Float = 0f,
    var weatherCondition: WeatherCondition? = null
) {
    /** The mean of the day's minimum and maximum. */
    val average: Float
        get() = (minTemp + maxTemp) / 2
}
