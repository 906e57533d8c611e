package com.norvofen.entity

/**
 * The combined forecast stored under the forecast keys: hourly and daily lists, with the current
 * weather joined in from its own key when read.
 */
data class ComWeatherResponse(
    var currentWeather: CurrentWeather? = null,
    var hourlyForecastData: HourlyWeatherForecast? = null,
    var dailyWeatherForecast: DailyWeatherForecast? = null,
    var dataFetchedTime: Long = 0
)
