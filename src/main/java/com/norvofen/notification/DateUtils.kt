package com.norvofen.notification

object DateUtils {
    private const val SUNDAY = 0

    /**
     * Sunday was a public holiday beside Saturday from 1 Jestha to the end of Asar 2079 BS (the
     * two-day weekend, 15 May to 16 July 2022); week days count from Sunday (0).
     */
    fun isSundayHoliday(year: Int?, month: Int?, weekDay: Int): Boolean {
        return weekDay == SUNDAY && year == 2079 && month != null && month in 2..3
    }
}
