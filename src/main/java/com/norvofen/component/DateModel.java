/*
 * A mutable BS day whose equality and hash use year, month and day. It round-trips through the
 * "yyyy-MM-dd" text form.
 */
package com.norvofen.component;

import java.util.Locale;

/**
 * A day of the Nepali (BS) calendar. Its string form is "yyyy-MM-dd", the form
 * NepaliDate.parseDate and the String constructor read.
 */
public class DateModel {
    private int year;
    private int month;
    private int day;

    public DateModel(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * Reads "yyyy-MM-dd" as written by toString.
     */
    public DateModel(String date) {
        // Trims, then splits on '-', so " 2081-4-1 " reads as year 2081, month 4, day 1. Fewer
        // than three parts, or a part that is not a number, throws.
        String[] parts = date.trim().split("-");
        this.year = Integer.parseInt(parts[0].trim());
        this.month = Integer.parseInt(parts[1].trim());
        this.day = Integer.parseInt(parts[2].trim());
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DateModel)) {
            return false;
        }
        DateModel other = (DateModel) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        // Packs the fields as (year*12+month)*32+day. For example, 2081-04-01 gives (24972+4)*32+1
        // = 799233. Because the setters change these fields, a DateModel must not be changed while
        // it is a hash key.
        return (year * 12 + month) * 32 + day;
    }

    @Override
    public String toString() {
        // Locale.US keeps ASCII digits whatever the device locale. Month and day are zero-padded
        // to two places.
        return String.format(Locale.US, "%d-%02d-%02d", year, month, day);
    }
}
