/*
 * Formats milliseconds as HH:MM:SS with hours wrapping at 24, so 90,061,000 ms (25h 1m 1s) gives
 * 01:01:01.
 */
package com.norvofen.hamrolivekit.utils.timer

object TimerUtils {
    fun getFormattedTime(millis: Long): String {
        val seconds = millis / 1000
        val minutes = seconds / 60
        val hours = minutes / 60 % 24
        val remainingMinutes = minutes % 60
        val remainingSeconds = seconds % 60

        return "%02d:%02d:%02d".format(hours, remainingMinutes, remainingSeconds)
    }
}
