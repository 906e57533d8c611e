/*
 * Holds the date-right banner read from remote-config JSON; createInfoCard discards it when amv
 * exceeds 1160 or isEnabled is false.
 */
package com.norvofen.now

import androidx.annotation.Keep

@Keep
data class DateRightData(
    val imageUrl: String = "",
    val deeplink: String = "",
    val amv: Int = 1002,
    val text: String = "",

    val textColor: String?,
    val textColorDark: String?,
    val bgColor: String?,
    val bgColorDark: String?,
    val bgStrokeColor: String?,
    val bgStrokeColorDark: String?,
    val isEnabled: Boolean = true
)
