package com.norvofen.library.nepcal;

import java.util.Locale;

/**
 * A calendar date (year, month 1-12, day 1-31) of either calendar. Both calendars count days
 * from one reference day, 1 Baisakh 2000 BS = 14 April 1943 AD, so dates of the two calendars
 * can be compared and converted through that count.
 */
public abstract class BaseDate {

    /** 1 Baisakh 2000 BS (14 April 1943) was a Wednesday; 0 is Sunday. */
    static final int REFERENCE_DAY_OF_WEEK = 3;

    protected int year;
    protected int month;
    protected int day;

    protected BaseDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * Days from the reference day (1 Baisakh 2000 BS) to this date.
     */
    public abstract int getDaysSinceReferenceDate();

    public abstract int getMaximumDaysInMonth();

    public abstract String getMonthString();

    /**
     * Sets this date to the date the given count of days from the reference day.
     */
    protected abstract void setDaysSinceReferenceDate(int days);

    /**
     * Moves this date by the given number of days (back for a negative number).
     */
    public void addDays(int days) {
        setDaysSinceReferenceDate(getDaysSinceReferenceDate() + days);
    }

    /**
     * 0 for Sunday up to 6 for Saturday.
     */
    public int getDayOfWeek() {
        return ((getDaysSinceReferenceDate() + REFERENCE_DAY_OF_WEEK) % 7 + 7) % 7;
    }

    public boolean isBefore(BaseDate other) {
        return getDaysSinceReferenceDate() < other.getDaysSinceReferenceDate();
    }

    /**
     * "yyyy-MM-dd", the form parseDate and the EnglishDate text constructor read.
     */
    public String parsableDate() {
        return String.format(Locale.US, "%d-%02d-%02d", year, month, day);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BaseDate other = (BaseDate) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 32 + day;
    }

    @Override
    public String toString() {
        return parsableDate();
    }
}
