package com.norvofen.entity

/**
 * Maps an OpenWeatherMap icon code ("01d", "10n", ...) to the name of the app's weather icon.
 */
class IconMapper private constructor() {
    private val icons = mapOf(
        "01d" to "clear-day", "01n" to "clear-night",
        "02d" to "partly-cloudy-day", "02n" to "partly-cloudy-night",
        "03d" to "cloudy", "03n" to "cloudy",
        "04d" to "cloudy", "04n" to "cloudy",
        "09d" to "rain", "09n" to "rain",
        "10d" to "rain", "10n" to "rain",
        "11d" to "thunderstorm", "11n" to "thunderstorm",
        "13d" to "snow", "13n" to "snow",
        "50d" to "fog", "50n" to "fog"
    )

    /** Unknown codes are passed through unchanged. */
    fun iconEquivalent(iconCode: String?): String? = icons[iconCode] ?: iconCode

    companion object {
        private val instance = IconMapper()

        @JvmStatic
        fun getInstance(): IconMapper = instance
    }
}
