package com.norvofen.entity

/**
 * The weather screen's data: the current weather and the forecast rows (hourly "H" rows, then
 * daily "D" rows; a row with a header starts a section).
 */
data class WeatherForecastDisplayData(
    var nowData: WeatherDisplayData? = null,
    var forecast: List<WeatherRowData>? = null
) {
    data class WeatherRowData(
        var header: String? = null,
        var date: String? = null,
        var weatherCondition: String? = null,
        var icon: String? = null,
        var type: String? = null,
        var max: String? = null,
        var min: String? = null
    )
}
