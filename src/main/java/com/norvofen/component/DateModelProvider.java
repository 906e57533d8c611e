/*
 * Tracks the year and month shown by a calendar view and derives its grid data from a shared
 * NepaliDate. Each query first moves that date object to day 1 of the tracked month, then reads it
 * or converts it with DateConverter, so no result depends on where an earlier call left it.
 * nextMonth and previousMonth step the month through 1 to 12 and carry into the year, and
 * year*100+month gives an ordering key. Both non-copy constructors set dateModel from today's
 * date.
 */
package com.norvofen.component;

import com.norvofen.library.nepcal.BaseDate;
import com.norvofen.library.nepcal.DateConverter;
import com.norvofen.library.nepcal.EnglishDate;
import com.norvofen.library.nepcal.NepaliDate;

public class DateModelProvider {
    public NepaliDate calendar;
    public DateModel dateModel;

    public int month;
    public int year;

    /**
     * Copies the calendar reference, so both providers share, and each keeps moving, the same date
     * object.
     */
    public DateModelProvider(DateModelProvider dateModelData) {
        this.month = dateModelData.month;
        this.year = dateModelData.year;
        this.calendar = dateModelData.calendar;
        this.dateModel = dateModelData.dateModel;
    }

    public boolean isAfter(DateModelProvider dateModelProvider) {
        return getYearMonthKey() > dateModelProvider.getYearMonthKey();
    }

    public boolean isBefore(DateModelProvider dateModelProvider) {
        return getYearMonthKey() < dateModelProvider.getYearMonthKey();
    }

    public int getMonth() {
        return month;
    }

    /**
     * Each slot takes the converted date's day and then advances it one day, so the array holds
     * the other calendar's day numbers; e.g. a month starting on converted day 17 begins 17, 18,
     * 19.
     */
    public int[] getDayNumbers() {
        int days[] = new int[getDaysInMonth()];
        calendar.setDate(year, month, 1);
        BaseDate bsDate = DateConverter.convert(calendar);
        for (int i = 0; i < days.length; i++) {
            days[i] = bsDate.getDay();
            bsDate.addDays(1);
        }

        return days;
    }

    public DateModel getDateModel() {
        return dateModel;
    }

    public int getDaysInMonth() {
        calendar.setDate(year, month, 1);
        return calendar.getMaximumDaysInMonth();
    }

    /**
     * e.g. year 2080, month 5 gives 208005, so keys order by year and then by month.
     */
    public int getYearMonthKey() {
        return (year*100) + month;
    }

    public int getStartDayOfWeek() {
        calendar.setDate(year, month, 1);
        return (calendar.getDayOfWeek());
    }

    public int getYear() {
        return year;
    }

    public void nextMonth() {
        month++;
        if (month > 12) {
            month = 1;
            year++;
        }
    }

    public void previousMonth() {
        month--;
        if (month == 0) {
            month = 12;
            year--;
        }
    }

    /**
     * @return whether the month must be displayed in 6 weeks.
     */
    public boolean hasSixWeeks() {
        // e.g. 31 days with a start day of 5 gives 36 > 35, so a sixth row is needed.
        int startDay = getStartDayOfWeek();
        return getDaysInMonth() + startDay > 5*7;
    }

    @Override
    public String toString() {
        return (year + "-" + month);
    }

    public String getMonthLabel( ) {
        calendar.setDate(year, month, 1);
        BaseDate bsDate = DateConverter.convert(calendar);
        // Pairs the converted month with the next one; the % 12 wraps, so a converted month 12
        // pairs index 11 with index 0.
        return (EnglishDate.months_short[bsDate.getMonth() - 1]) + "/" + EnglishDate.months_short[(bsDate.getMonth()) % 12];
    }

    public String getYearLabel( ) {
        calendar.setDate(year, month, 1);
        BaseDate bsDate = DateConverter.convert(calendar);
        return String.valueOf(bsDate.getYear()) ;
    }

    public DateModelProvider() {
        calendar = NepaliDate.getToday();
        month = calendar.getMonth();
        year = calendar.getYear();
        dateModel = new DateModel(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    /**
     * The tracked year and month come from the arguments, but dateModel still holds today.
     */
    public DateModelProvider(int year, int month) {
        this.year = year;
        this.month = month;

        calendar = NepaliDate.getToday();
        dateModel = new DateModel(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }
}
