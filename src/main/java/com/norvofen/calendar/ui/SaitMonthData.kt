/*
 * Holds the days of one month and year, and builds a title from the month name and year text of
 * that month's first day.
 */
package com.norvofen.calendar.ui

import com.norvofen.domain.Utility
import com.norvofen.library.nepcal.NepaliDate

class SaitMonthData(
        val month: Int,
        val year: Int,
        val days: ArrayList<Int>
) {
    fun getDisplayTitle(): String {
        val nepaliDate = NepaliDate(year, month, 1)
        return "${Utility.getMonthName(nepaliDate)} ${Utility.getYearText(nepaliDate)}"
    }
}
