/*
 * Holds icon, deeplink, label, enabled flag and light/dark color strings; the nullable color
 * fields have no defaults, so every constructor call must pass them.
 */
package com.norvofen.fragments

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class BottomFabData(
        val iconUrl: String = "",
        val deeplink: String = "",
        val amv: Int = 1002,
        val isEnabled: Boolean = true,
        val text: String = "",
        val iconColor: String?,
        val iconColorDark: String?,
        val bgColor: String?,
        val bgColorDark: String?,
        val bgStrokeColor: String?,
        val bgStrokeColorDark: String?,
        val textColor: String?,
        val textColorDark: String?,
)
