package com.norvofen.dynamiclinks

// Property names follow the query parameters of a dynamic link.
data class DynamicLinkInput(
    val link: String,
    val st: String? = "",
    val sd: String? = "",
    val si: String? = "",
    val amv: Int? = 410,
    val apn: String? = "com.example.calendar",
    val ofl: String? = "https://www.calendar.example/",
    val ibi: String? = "com.example.calendar.ios",
    val ius: String? = "calendarapp",
    val imv: String? = "0",
    val isi: String? = "YOUR_APP_STORE_ID",
    val utm_source: String? = "",
    val utm_medium: String? = "",
    val utm_campaign: String? = "",
    val utm_term: String? = "",
    val utm_content: String? = "",
    val gclid: String? = "",
    val at: String? = "",
    val ct: String? = "",
    val mt: String? = "",
    val pt: String? = "",
)
