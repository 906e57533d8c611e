/*
 * Bikram Sambat date backed entirely by the month-length table. DAYS_BEFORE_YEAR, filled once in
 * the static block, holds the running day total at the start of each year.
 * getDaysSinceReferenceDate adds table entries to turn a date into a day count, and
 * setDaysSinceReferenceDate walks the same totals back to a year, month and day. Lookups outside
 * the table's years throw IllegalArgumentException. isValidDateRange answers false instead, and
 * newNepaliDateAfterDays returns an out-of-range date for a target past either end. The static
 * helpers write numbers in Devanagari digits and read the clock through java.util.Calendar.
 */
package com.norvofen.library.nepcal;

import com.norvofen.library.R;

import java.util.Calendar;

/**
 * A Bikram Sambat (BS) date. Month lengths of BS years follow no rule and come from the table
 * below, which covers the years 2000 to 2090 BS; 1 Baisakh 2000 BS fell on 14 April 1943 AD.
 */
public class NepaliDate extends BaseDate {

    /**
     * Indexed by month minus 1, as getMonthString does; months_roman and months_res hold the same
     * twelve months in the same order.
     */
    public static final String[] months = {"बैशाख", "जेठ", "असार", "साउन", "भदौ", "असोज",
            "कार्तिक", "मंसिर", "पुस", "माघ", "फागुन", "चैत"};
    public static final String[] months_roman = {"Baishakh", "Jestha", "Asar", "Shrawan", "Bhadra",
            "Asoj", "Kartik", "Mangsir", "Poush", "Magh", "Falgun", "Chaitra"};
    public static final int[] months_res = {R.string.month_Baishak, R.string.month_Jyeshtha,
            R.string.month_Ashadh, R.string.month_Shrawan, R.string.month_Bhadra,
            R.string.month_Ashwin, R.string.month_Kartik, R.string.month_Margasirsa,
            R.string.month_Paush, R.string.month_Magh, R.string.month_Falgun,
            R.string.month_Chaitra};

    /** Days of the week from Sunday (0) to Saturday (6). */
    public static final String[] days_of_weeks = {"आइतबार", "सोमबार", "मङ्गलबार", "बुधबार",
            "बिहीबार", "शुक्रबार", "शनिबार"};
    /**
     * Like days_of_weeks, these arrays run from Sunday at index 0, matching BaseDate.getDayOfWeek.
     */
    public static final String[] days_of_weeks_short = {"आइत", "सोम", "मङ्गल", "बुध", "बिही",
            "शुक्र", "शनि"};
    public static final String[] days_of_weeks_mini_short = {"आ", "सो", "मं", "बु", "बि", "शु", "श"};
    public static final String[] days_of_weeks_roman = {"Aaitabar", "Sombar", "Mangalbar",
            "Budhabar", "Bihibar", "Shukrabar", "Shanibar"};
    /** Short day names in both languages, for LanguageUtility.getLocalizedString. */
    public static final String[] days_of_weeks_short_lang = {"###en:Sun^^ne:आइत",
            "###en:Mon^^ne:सोम", "###en:Tue^^ne:मङ्गल", "###en:Wed^^ne:बुध", "###en:Thu^^ne:बिही",
            "###en:Fri^^ne:शुक्र", "###en:Sat^^ne:शनि"};
    /**
     * String resources for the days, in the same Sunday-first order.
     */
    public static final int[] days_of_weeks_res = {R.string.day_sunday, R.string.day_monday,
            R.string.day_tuesday, R.string.day_wednesday, R.string.day_thursday,
            R.string.day_friday, R.string.day_saturday};

    /**
     * Indexed by an ASCII digit's value, c minus '0', in toDevnagariLipi.
     */
    private static final char[] DEVANAGARI_DIGITS = {'०', '१', '२', '३', '४', '५', '६', '७', '८', '९'};

    /**
     * Year of the table's first row; day count 0 is 1 Baisakh of this year.
     */
    static final int FIRST_YEAR = 2000;

    /** Days of the twelve months of each year from FIRST_YEAR on. */
    private static final int[][] DAYS_IN_MONTH = {
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2000
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2001
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2002
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2003
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2004
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2005
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2006
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2007
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31}, // 2008
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2009
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2010
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2011
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2012
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2013
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2014
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2015
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2016
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2017
            {31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2018
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2019
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2020
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2021
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2022
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2023
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2024
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2025
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2026
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2027
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2028
            {31, 31, 32, 31, 32, 30, 30, 29, 30, 29, 30, 30}, // 2029
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2030
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2031
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2032
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2033
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2034
            {30, 32, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31}, // 2035
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2036
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2037
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2038
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2039
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2040
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2041
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2042
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2043
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2044
            {31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2045
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2046
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2047
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2048
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2049
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2050
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2051
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2052
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2053
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2054
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2055
            {31, 31, 32, 31, 32, 30, 30, 29, 30, 29, 30, 30}, // 2056
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2057
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2058
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2059
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2060
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2061
            {30, 32, 31, 32, 31, 31, 29, 30, 29, 30, 29, 31}, // 2062
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2063
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2064
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2065
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 29, 31}, // 2066
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2067
            {31, 31, 32, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2068
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2069
            {31, 31, 31, 32, 31, 31, 29, 30, 30, 29, 30, 30}, // 2070
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2071
            {31, 32, 31, 32, 31, 30, 30, 29, 30, 29, 30, 30}, // 2072
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2073
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2074
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2075
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2076
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2077
            {31, 31, 31, 32, 31, 31, 30, 29, 30, 29, 30, 30}, // 2078
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2079
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 30}, // 2080
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2081
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2082
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2083
            {31, 32, 31, 32, 31, 30, 30, 30, 29, 29, 30, 31}, // 2084
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 29, 31}, // 2085
            {31, 31, 32, 31, 31, 31, 30, 29, 30, 29, 30, 30}, // 2086
            {31, 31, 32, 31, 31, 31, 30, 30, 29, 30, 30, 30}, // 2087
            {30, 31, 32, 32, 30, 31, 30, 30, 29, 30, 30, 30}, // 2088
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30}, // 2089
            {30, 32, 31, 32, 31, 30, 30, 30, 29, 30, 30, 30}, // 2090
    };

    /**
     * Declared after the table because it reads the table's length. 91 rows make LAST_YEAR 2090,
     * and a row added at the end raises it, with DAYS_BEFORE_YEAR growing to match.
     */
    static final int LAST_YEAR = FIRST_YEAR + DAYS_IN_MONTH.length - 1;

    /** Days from the reference day to 1 Baisakh of each year, and to the end of the table. */
    private static final int[] DAYS_BEFORE_YEAR = new int[DAYS_IN_MONTH.length + 1];

    static {
        // Runs once when the class loads, after DAYS_IN_MONTH is built; entry 0 stays at Java's
        // default of 0.
        for (int i = 0; i < DAYS_IN_MONTH.length; i++) {
            int total = 0;
            for (int days : DAYS_IN_MONTH[i]) {
                total += days;
            }
            // Example: the months of 2000 add up to 365, so DAYS_BEFORE_YEAR[1] is 365 and 1
            // Baisakh 2001 is day 365.
            DAYS_BEFORE_YEAR[i + 1] = DAYS_BEFORE_YEAR[i] + total;
        }
    }

    /**
     * Stored as given, with no check against the table.
     */
    public NepaliDate(int year, int month, int day) {
        super(year, month, day);
    }

    /**
     * Goes through DateConverter, so it throws IllegalArgumentException when the device date falls
     * outside the table.
     */
    public static NepaliDate getToday() {
        return DateConverter.convert(Calendar.getInstance());
    }

    /**
     * Reads "yyyy-MM-dd" as written by parsableDate.
     */
    public static NepaliDate parseDate(String date) {
        // Splits on "-" only. Fewer than three parts throw ArrayIndexOutOfBoundsException, extra
        // parts are ignored, and non-numbers throw NumberFormatException.
        String[] parts = date.trim().split("-");
        return new NepaliDate(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                Integer.parseInt(parts[2].trim()));
    }

    /**
     * The years the table holds, as text.
     */
    public static String[] getYears() {
        // One entry per table row, in order, e.g. 2000 at index 0 and 2090 at the end.
        String[] years = new String[DAYS_IN_MONTH.length];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(FIRST_YEAR + i);
        }
        return years;
    }

    public static boolean isValidDateRange(NepaliDate date) {
        // The year and month checks come first, so short-circuit evaluation keeps
        // getMaximumDaysInMonth from throwing and an out-of-range date gives false. Example:
        // 2000-1-31 is false because that month has 30 days.
        return date.year >= FIRST_YEAR && date.year <= LAST_YEAR && date.month >= 1
                && date.month <= 12 && date.day >= 1 && date.day <= date.getMaximumDaysInMonth();
    }

    public static int getDaysInMonth(int year, int month) {
        // Checked before the lookup, so a bad year or month gives IllegalArgumentException instead
        // of an index error.
        if (year < FIRST_YEAR || year > LAST_YEAR || month < 1 || month > 12) {
            throw new IllegalArgumentException("No BS calendar data for " + year + "-" + month);
        }
        return DAYS_IN_MONTH[year - FIRST_YEAR][month - 1];
    }

    /**
     * Number (1 = Sunday) of a day name of days_of_weeks, as the date cards' day lists take it, or -1.
     */
    public static int getDayOfWeek(String dayName) {
        // Matches the full Devanagari names exactly; the short and roman forms return -1. Unlike
        // getDayOfWeek on a date, which gives 0 for Sunday, this returns 1 for Sunday up to 7 for
        // Saturday.
        for (int i = 0; i < days_of_weeks.length; i++) {
            if (days_of_weeks[i].equals(dayName)) {
                return i + 1;
            }
        }
        return -1;
    }

    /**
     * The current hour (0-23) and minute.
     */
    public static int[] getHourAndMinute() {
        // Both values come from one Calendar, so the hour and minute belong to the same moment.
        Calendar calendar = Calendar.getInstance();
        return new int[]{calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)};
    }

    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    /**
     * The number in Devanagari digits.
     */
    public static String toDevnagariLipi(long number) {
        return toDevnagariLipi(String.valueOf(number));
    }

    public static String toDevnagariLipi(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only ASCII 0 to 9 are replaced; signs, separators and any other character pass
            // through, so -12 keeps its minus sign.
            builder.append(c >= '0' && c <= '9' ? DEVANAGARI_DIGITS[c - '0'] : c);
        }
        return builder.toString();
    }

    /**
     * Two Devanagari digits at least, e.g. ०५.
     */
    public static String toDevnagariLipiWithLeadingZero(int number) {
        // Only 0 to 9 get a leading zero; 12 stays as it is, and a negative number such as -3 gets
        // no padding.
        return toDevnagariLipi(number < 10 && number >= 0 ? "0" + number : String.valueOf(number));
    }

    @Override
    public int getMaximumDaysInMonth() {
        // Throws IllegalArgumentException, through getDaysInMonth, for a year or month outside the
        // table.
        return getDaysInMonth(year, month);
    }

    @Override
    public String getMonthString() {
        return months[month - 1];
    }

    @Override
    public int getDaysSinceReferenceDate() {
        // checkedYearIndex throws for a year outside the table before any array is read. Only the
        // year is checked here, so the month and day must already be in range.
        int days = DAYS_BEFORE_YEAR[checkedYearIndex(year)];
        for (int m = 1; m < month; m++) {
            days += DAYS_IN_MONTH[year - FIRST_YEAR][m - 1];
        }
        // Example: 2000-2-1 adds Baisakh's 30 days to DAYS_BEFORE_YEAR[0] = 0, then day 1 minus 1,
        // giving 30.
        return days + day - 1;
    }

    @Override
    protected void setDaysSinceReferenceDate(int days) {
        // Valid counts run from 0 to one less than the table's total, so the year search below
        // always stops inside the table.
        if (days < 0 || days >= DAYS_BEFORE_YEAR[DAYS_IN_MONTH.length]) {
            throw new IllegalArgumentException("Day " + days + " is outside the BS calendar data");
        }
        int index = 0;
        // Linear search for the last year that starts on or before the given day; e.g. 365 stops
        // at index 1, year 2001.
        while (DAYS_BEFORE_YEAR[index + 1] <= days) {
            index++;
        }
        int rest = days - DAYS_BEFORE_YEAR[index];
        int m = 0;
        // Subtracts whole months while rest still covers them; e.g. rest 30 in 2000 passes
        // Baisakh's 30 days and stops in month 2 at rest 0, giving 2000-2-1.
        while (rest >= DAYS_IN_MONTH[index][m]) {
            rest -= DAYS_IN_MONTH[index][m];
            m++;
        }
        year = FIRST_YEAR + index;
        month = m + 1;
        day = rest + 1;
    }

    static NepaliDate fromDaysSinceReferenceDate(int days) {
        // The starting date is only a placeholder; setDaysSinceReferenceDate overwrites all three
        // fields or throws.
        NepaliDate date = new NepaliDate(FIRST_YEAR, 1, 1);
        date.setDaysSinceReferenceDate(days);
        return date;
    }

    /**
     * A new date the given number of days after this one (before it for a negative number). Past
     * either end of the table it is the first day of the year beyond that end, which
     * isValidDateRange rejects.
     */
    public NepaliDate newNepaliDateAfterDays(int days) {
        // This date's own count throws IllegalArgumentException if its year is outside the table,
        // before the range checks below run.
        int target = getDaysSinceReferenceDate() + days;
        if (target < 0) {
            // Example: 1 Baisakh 2000 with days -1 gives 1999-1-1.
            return new NepaliDate(FIRST_YEAR - 1, 1, 1);
        }
        if (target >= DAYS_BEFORE_YEAR[DAYS_IN_MONTH.length]) {
            return new NepaliDate(LAST_YEAR + 1, 1, 1);
        }
        return fromDaysSinceReferenceDate(target);
    }

    /**
     * Turns a year into a row index of DAYS_IN_MONTH and DAYS_BEFORE_YEAR, e.g. 2000 gives 0.
     */
    private static int checkedYearIndex(int year) {
        if (year < FIRST_YEAR || year > LAST_YEAR) {
            throw new IllegalArgumentException("No BS calendar data for year " + year);
        }
        return year - FIRST_YEAR;
    }
}
