package com.norvofen.news.service

import android.text.format.DateUtils
import com.norvofen.news.model.NewsItem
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

    /**
     * How long ago a date was, for example "5 minutes ago"; empty for no date.
     */
    @JvmStatic
    fun getRelativeTime(date: Date?): String {
        if (date == null) {
            return ""
        }
        return DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
    }

    /** When the item was updated, as relative time. */
    @JvmStatic
    fun getNewsTime(item: NewsItem): String = getRelativeTime(parseDate(item.lastUpdate))

    /** When the item was updated, as day, month and time of day. */
    @JvmStatic
    fun getDateText(item: NewsItem): String = formatDate(parseDate(item.lastUpdate))

    /**
     * Seconds from a time in milliseconds since the epoch until now; 0 for a time in the future.
     */
    @JvmStatic
    fun getElapsedTime(time: Long): Long = maxOf(0L, (System.currentTimeMillis() - time) / 1000)

    /**
     * A number of seconds in its largest whole unit, for example "5 min", "2 hr" or "3 days".
     */
    @JvmStatic
    fun parseElapsedSecond(seconds: Long): String = when {
        seconds < 60 -> "$seconds sec"
        seconds < 3600 -> "${seconds / 60} min"
        seconds < 86400 -> "${seconds / 3600} hr"
        seconds < 172800 -> "1 day"
        else -> "${seconds / 86400} days"
    }
}
