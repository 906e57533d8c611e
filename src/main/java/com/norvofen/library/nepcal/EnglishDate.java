/*
 * Gregorian date whose day count comes from arithmetic rather than a table. epochDay turns a date
 * into days since 1 January 1970, and the reference count is that number minus
 * REFERENCE_EPOCH_DAY. setDaysSinceReferenceDate runs the same arithmetic backwards, so addDays
 * and isBefore work past NepaliDate's years.
 */
package com.norvofen.library.nepcal;

import java.util.Calendar;

/**
 * A Gregorian (AD) date.
 */
public class EnglishDate extends BaseDate {

    public static final String[] months = {"January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"};
    public static final String[] months_short = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul",
            "Aug", "Sep", "Oct", "Nov", "Dec"};

    private static final int[] DAYS_IN_MONTH = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    /** Days from 1 January 1970 to 14 April 1943, the reference day. */
    private static final int REFERENCE_EPOCH_DAY = epochDay(1943, 4, 14);

    public EnglishDate(int year, int month, int day) {
        super(year, month, day);
    }

    /**
     * Reads "year{separator}month{separator}day", e.g. ("2023-04-14", "-").
     */
    public EnglishDate(String date, String separator) {
        // The zeros are placeholders overwritten below. Fewer than three parts throw
        // ArrayIndexOutOfBoundsException, and non-numbers throw NumberFormatException.
        super(0, 0, 0);
        // Pattern.quote makes a separator such as "." match literally instead of as a regex.
        String[] parts = date.trim().split(java.util.regex.Pattern.quote(separator));
        year = Integer.parseInt(parts[0].trim());
        month = Integer.parseInt(parts[1].trim());
        day = Integer.parseInt(parts[2].trim());
    }

    public static EnglishDate getToday() {
        Calendar calendar = Calendar.getInstance();
        return new EnglishDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
    }

    @Override
    public int getMaximumDaysInMonth() {
        // A month outside 1 to 12 throws ArrayIndexOutOfBoundsException from the table lookup.
        return month == 2 && isLeapYear(year) ? 29 : DAYS_IN_MONTH[month - 1];
    }

    @Override
    public String getMonthString() {
        return months[month - 1];
    }

    @Override
    public int getDaysSinceReferenceDate() {
        return epochDay(year, month, day) - REFERENCE_EPOCH_DAY;
    }

    @Override
    protected void setDaysSinceReferenceDate(int days) {
        // Civil date from a day count (proleptic Gregorian), counting in 400-year eras.
        int z = days + REFERENCE_EPOCH_DAY + 719468;
        // Subtracting 146096 before dividing rounds negative counts down instead of toward zero;
        // 146097 is 400*365+97, the number of days in 400 Gregorian years.
        int era = (z >= 0 ? z : z - 146096) / 146097;
        int dayOfEra = z - era * 146097;
        int yearOfEra = (dayOfEra - dayOfEra / 1460 + dayOfEra / 36524 - dayOfEra / 146096) / 365;
        int dayOfYear = dayOfEra - (365 * yearOfEra + yearOfEra / 4 - yearOfEra / 100);
        int mp = (5 * dayOfYear + 2) / 153;
        day = dayOfYear - (153 * mp + 2) / 5 + 1;
        // mp counts months from March: 0 to 9 are March to December, and 10 and 11 are January and
        // February of the next year, hence the year bump below.
        month = mp < 10 ? mp + 3 : mp - 9;
        year = yearOfEra + era * 400 + (month <= 2 ? 1 : 0);
    }

    /**
     * Days from 1 January 1970 to the given date (proleptic Gregorian).
     */
    private static int epochDay(int year, int month, int day) {
        // Treats January and February as the last months of the previous year, so the leap day
        // ends a counted year. Example 1943-04-14: y 1943, era 4, yearOfEra 343, dayOfYear 44,
        // dayOfEra 125321, giving 584388+125321-719468 = -9759.
        int y = month <= 2 ? year - 1 : year;
        int era = (y >= 0 ? y : y - 399) / 400;
        int yearOfEra = y - era * 400;
        int dayOfYear = (153 * (month > 2 ? month - 3 : month + 9) + 2) / 5 + day - 1;
        int dayOfEra = yearOfEra * 365 + yearOfEra / 4 - yearOfEra / 100 + dayOfYear;
        return era * 146097 + dayOfEra - 719468;
    }
}
