package com.norvofen.news.service

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates of the news items as the news screens show them.
 */
object NewsUtil {
    /**
     * The date of a time in milliseconds since the epoch; null when the time is not set (0 or less).
     */
    @JvmStatic
    fun parseDate(time: Long): Date? {
        return if (time > 0) Date(time) else null
    }

    /**
     * Day, month and time of day, for example "13 Dec, 8:00 AM"; empty for no date.
     */
    @JvmStatic
    fun formatDate(date: Date?): String {
        if (date == null) {
            return ""
        }
        return SimpleDateFormat("d MMM, h:mm a", Locale.getDefault()).format(date)
    }
}
