/*
 * Optional location details, all nullable strings, with coordinates held as text.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
data class AppBundleLocation(
    val countryCode: String?,
    val city: String?,
    val timezone: String?,
    val latitude: String?,
    val longitude: String?,
)
