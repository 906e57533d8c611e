package com.norvofen.calendar.ui

import com.norvofen.calendar.CalendarDayInfo

/**
 * The event and holiday days of one BS month, titled with the month and year and spanning the
 * English dates from startDate to endDate.
 */
data class MonthEvents(
    val title: String,
    val startDate: String,
    val endDate: String,
    val days: List<CalendarDayInfo>
)
