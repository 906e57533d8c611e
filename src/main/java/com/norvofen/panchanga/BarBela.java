package com.norvofen.panchanga;

import com.norvofen.library.nepcal.EnglishDate;

import java.util.ArrayList;
import java.util.List;

/**
 * The eight belas of a day in Kathmandu: daylight from sunrise to sunset split in eight equal
 * parts, with the weekday's barbela marked (Sunday the 4th, Monday the 7th, Tuesday the 2nd,
 * Wednesday the 5th, Thursday the 8th, Friday the 3rd, Saturday the 6th).
 */
public class BarBela {
    private static final int[] BARBELA_OF_WEEKDAY = {4, 7, 2, 5, 8, 3, 6};
    private static final double LATITUDE = 27.7;
    /** Solar noon in Nepal time, in minutes: the NPT meridian (86.25 E) lies east of Kathmandu. */
    private static final double SOLAR_NOON = 12 * 60 + 4;

    /** One bela; start and end in minutes after midnight. */
    public static class Item {
        public String name;
        public double start;
        public double end;
        public String note;
    }

    private final List<Item> items = new ArrayList<>(8);

    public BarBela(EnglishDate date) {
        int dayOfYear = date.getDaysSinceReferenceDate() - new EnglishDate(date.getYear(), 1, 1).getDaysSinceReferenceDate() + 1;
        double declination = Math.toRadians(-23.44 * Math.cos(2 * Math.PI / 365 * (dayOfYear + 10)));
        double hourAngle = Math.toDegrees(Math.acos(-Math.tan(Math.toRadians(LATITUDE)) * Math.tan(declination)));
        double sunrise = SOLAR_NOON - hourAngle * 4;
        double length = hourAngle; // daylight is 8 * hourAngle minutes
        int barbela = BARBELA_OF_WEEKDAY[date.getDayOfWeek()];
        for (int i = 1; i <= 8; i++) {
            Item item = new Item();
            item.name = NepaliNumber.convert(i, false, false) + " बेला";
            item.start = sunrise + (i - 1) * length;
            item.end = item.start + length;
            item.note = i == barbela ? "बारबेला" : "";
            items.add(item);
        }
    }

    public List<Item> getItems() {
        return items;
    }
}
