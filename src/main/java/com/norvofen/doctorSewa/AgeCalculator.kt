/*
 * Computes an age in years, months and days from a birth date to now, using the default calendar
 * and time zone. A birth date in the future gives Age(0, 0, 0). The result is passed to Age in the
 * order days, months, years.
 */
package com.norvofen.doctorSewa

import java.util.Calendar
import java.util.Date

object AgeCalculator {

    fun calculateAge(birthDate: Date): Age {
        val calFrom = Calendar.getInstance()
        calFrom.timeInMillis = birthDate.time
        val currentUTC = System.currentTimeMillis()
        val calTo = Calendar.getInstance()
        calTo.timeInMillis = currentUTC
        if (birthDate.after(calTo.time)) {
            return Age(0, 0, 0)
        }
        var years = 0
        var months = 0
        var days = 0
        //Get years
        years = calTo[Calendar.YEAR] - calFrom[Calendar.YEAR]

        //get months
        val fromMonthNo = calFrom[Calendar.MONTH] + 1
        val currentMonthNo = calTo[Calendar.MONTH] + 1
        // Example: born 20 Oct 2000, today 5 Mar 2024. Years start at 24 and months at -7. Years
        // then drop to 23, months become 12 - 10 + 3 = 5, and since day 5 is before day 20, months
        // drop to 4.
        months = currentMonthNo - fromMonthNo
        if (months < 0) {
            years--
            months = 12 - fromMonthNo + currentMonthNo
            if (calTo[Calendar.DATE] < calFrom[Calendar.DATE]) {
                months--
            }
        } else if (months == 0 && calTo[Calendar.DATE] < calFrom[Calendar.DATE]) {
            years--
            months = 11
        } else if (months > 0 && calTo[Calendar.DATE] < calFrom[Calendar.DATE]) {
            months--
        }

        //Get days
        if (calTo[Calendar.DATE] > calFrom[Calendar.DATE]) {
            days = calTo[Calendar.DATE] - calFrom[Calendar.DATE]
        } else if (calTo[Calendar.DATE] < calFrom[Calendar.DATE]) {
            val today = calTo[Calendar.DATE]
            calTo.add(Calendar.MONTH,  -1) //subtract a month
            days = today + (calTo.getActualMaximum(Calendar.DAY_OF_MONTH) - calFrom[Calendar.DATE]).coerceAtLeast(0)
        } else if (months == 12) {
            years++
            months = 0
        }
        return Age(days, months, years)
    }
}
