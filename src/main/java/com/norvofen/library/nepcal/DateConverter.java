package com.norvofen.library.nepcal;

import java.util.Calendar;

/**
 * Converts dates between the Gregorian (AD) and Bikram Sambat (BS) calendars, within the years
 * NepaliDate's table holds; other dates throw IllegalArgumentException.
 */
public class DateConverter {

    public static NepaliDate convert(EnglishDate englishDate) {
        return NepaliDate.fromDaysSinceReferenceDate(englishDate.getDaysSinceReferenceDate());
    }

    public static NepaliDate convert(Calendar calendar) {
        return convert(new EnglishDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)));
    }

    public static EnglishDate convert(NepaliDate nepaliDate) {
        EnglishDate englishDate = new EnglishDate(1943, 4, 14);
        englishDate.addDays(nepaliDate.getDaysSinceReferenceDate());
        return englishDate;
    }
}
