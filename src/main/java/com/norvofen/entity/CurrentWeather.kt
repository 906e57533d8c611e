package com.norvofen.entity

/**
 * Current weather of a place as read from OpenWeatherMap's /weather; stored as JSON in the
 * key-value store. Temperatures are in Kelvin, times in epoch seconds (dataFetchedTime in millis).
 */
data class CurrentWeather(
    var dt: Long = 0,
    var city: String? = null,
    var cityId: Long = 0,
    var countryCode: String? = null,
    var lat: String? = null,
    var lon: String? = null,
    var sunRiseTime: Long = 0,
    var sunSetTime: Long = 0,
    var weatherCondition: WeatherCondition? = null,
    var temperature: Float = 0f,
    var humidity: Int = 0,
    var windSpeed: Float = 0f,
    var windDegree: Float = 0f,
    var rainAmount: Float = 0f,
    var snowAmount: Float = 0f,
    var city_ne: String? = null,
    var country_ne: String? = null,
    var timeZoneId: String? = null,
    var dataFetchedTime: Long = 0
)
