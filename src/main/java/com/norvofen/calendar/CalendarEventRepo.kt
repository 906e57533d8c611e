/*
 * Builds CalendarDayInfo values for BS dates from a row of the calendar_events table plus the
 * panchanga of the matching AD date. getDayInfo answers a single date. getUpcomingEvents and
 * getUpcomingDays share getEventDays, which lists the dates that carry an event and then calls
 * getDayInfo on each one. Every query opens its own database helper and closes it before
 * returning.
 */
package com.norvofen.calendar

import com.norvofen.MyApplication
import com.norvofen.component.DateModel
import com.norvofen.db.CalendarEventDatabaseHelper
import com.norvofen.db.CalendarEventTable
import com.norvofen.library.nepcal.DateConverter
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.panchanga.PanchangaDataProvider

/**
 * Day info of the BS calendar: the day's event and holiday from the events table of calendar.db,
 * and its panchanga.
 */
object CalendarEventRepo {
    private const val TABLE_EVENTS = "calendar_events"

    fun getTodayInfo(): CalendarDayInfo {
        val today = NepaliDate.getToday()
        return getDayInfo(DateModel(today.year, today.month, today.day))
    }

    fun getDayInfo(dateModel: DateModel): CalendarDayInfo {
        val nepaliDate = NepaliDate(dateModel.year, dateModel.month, dateModel.day)
        val dayInfo = CalendarDayInfo(dateModel)
        dayInfo.date = nepaliDate.parsableDate()
        // A signed distance from today in days: tomorrow gives 1, and yesterday gives -1.
        dayInfo.daysSinceToday = nepaliDate.daysSinceReferenceDate - NepaliDate.getToday().daysSinceReferenceDate
        dayInfo.panchanga = PanchangaDataProvider.fromEnglishDate(DateConverter.convert(nepaliDate))
        val helper = CalendarEventDatabaseHelper(MyApplication.getAppContext(), TABLE_EVENTS)
        try {
            // Only the first matching row is read; when no row matches, the event fields keep the
            // values CalendarDayInfo starts with. Cursor indexes 0 to 2 follow the projection
            // order.
            helper.readableDatabase.query(
                TABLE_EVENTS,
                arrayOf(CalendarEventTable.COLUMN_EVENT_DESC, CalendarEventTable.COLUMN_EVENT_DETAIL_KEY, CalendarEventTable.COLUMN_IS_HOLIDAY),
                "${CalendarEventTable.COLUMN_YEAR} = ? AND ${CalendarEventTable.COLUMN_MONTH} = ? AND ${CalendarEventTable.COLUMN_DAY} = ?",
                arrayOf(dateModel.year.toString(), dateModel.month.toString(), dateModel.day.toString()),
                null, null, null
            ).use { cursor ->
                if (cursor.moveToFirst()) {
                    dayInfo.event = cursor.getString(0)
                    dayInfo.eventDetailKey = cursor.getString(1)
                    // Any non-zero value marks a holiday.
                    dayInfo.isHoliday = cursor.getInt(2) != 0
                }
            }
        } finally {
            // Closed in finally, so the helper is released even when the query throws.
            helper.close()
        }
        return dayInfo
    }

    /**
     * The next days from [from] on that carry an event, at most [count] of them, in date order.
     */
    fun getUpcomingEvents(from: NepaliDate, count: Int): List<CalendarDayInfo> =
        getEventDays(from.daysSinceReferenceDate, Int.MAX_VALUE, count.toString())

    /**
     * The days that carry an event within [span] days from [from] on, in date order.
     */
    fun getUpcomingDays(from: NepaliDate, span: Int): List<CalendarDayInfo> =
        getEventDays(from.daysSinceReferenceDate, from.daysSinceReferenceDate + span, null)

    /**
     * first is inclusive and end is exclusive, both counted in days since the reference date.
     * getUpcomingEvents passes Int.MAX_VALUE as end, so only the limit bounds it. getUpcomingDays
     * passes from plus span, so a span of 7 covers from and the six days after it. limit goes to
     * SQL LIMIT as text, and null means no limit.
     */
    private fun getEventDays(first: Int, end: Int, limit: String?): List<CalendarDayInfo> {
        val dates = ArrayList<DateModel>()
        val helper = CalendarEventDatabaseHelper(MyApplication.getAppContext(), TABLE_EVENTS)
        try {
            // Rows whose description is empty or NULL fail the != '' test and are left out. The
            // rest are ordered by days since the reference date, so the results come in date
            // order.
            helper.readableDatabase.query(
                TABLE_EVENTS,
                arrayOf(CalendarEventTable.COLUMN_YEAR, CalendarEventTable.COLUMN_MONTH, CalendarEventTable.COLUMN_DAY),
                "${CalendarEventTable.COLUMN_DAYS_SINCE_REF} >= ? AND ${CalendarEventTable.COLUMN_DAYS_SINCE_REF} < ? AND ${CalendarEventTable.COLUMN_EVENT_DESC} != ''",
                arrayOf(first.toString(), end.toString()),
                null, null, CalendarEventTable.COLUMN_DAYS_SINCE_REF, limit
            ).use { cursor ->
                while (cursor.moveToNext()) {
                    dates.add(DateModel(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)))
                }
            }
        } finally {
            helper.close()
        }
        // Each date is read again through getDayInfo after this helper is closed, so each result
        // also carries its event, holiday flag and panchanga.
        return dates.map { getDayInfo(it) }
    }
}
