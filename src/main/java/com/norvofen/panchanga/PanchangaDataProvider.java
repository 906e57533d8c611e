package com.norvofen.panchanga;

import com.norvofen.library.nepcal.EnglishDate;

/**
 * Works out the tithi at sunrise in Kathmandu (about 06:00 NPT, 00:15 UT) from the angle between
 * moon and sun: each tithi spans 12 degrees of it. Positions use the short series of the
 * Astronomical Almanac (sun) and the main lunar terms, good to a few hundredths of a tithi.
 */
public class PanchangaDataProvider {

    public static Panchanga fromEnglishDate(EnglishDate date) {
        double d = daysSinceJ2000(date.getYear(), date.getMonth(), date.getDay()) + 0.25 / 24;
        double elongation = normalize(moonLongitude(d) - sunLongitude(d));
        return new Panchanga(date, (int) (elongation / 12));
    }

    private static double daysSinceJ2000(int year, int month, int day) {
        // days from 2000-01-01 12:00 UT to 00:00 UT of the given Gregorian date
        int a = (14 - month) / 12;
        int y = year + 4800 - a;
        int m = month + 12 * a - 3;
        long jdn = day + (153 * m + 2) / 5 + 365L * y + y / 4 - y / 100 + y / 400 - 32045;
        return jdn - 0.5 - 2451545.0;
    }

    private static double sunLongitude(double d) {
        double g = Math.toRadians(357.529 + 0.98560028 * d);
        return 280.459 + 0.98564736 * d + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
    }

    private static double moonLongitude(double d) {
        double l = 218.316 + 13.176396 * d;
        double mm = Math.toRadians(134.963 + 13.064993 * d);
        double ms = Math.toRadians(357.529 + 0.98560028 * d);
        double dd = Math.toRadians(297.850 + 12.190749 * d);
        double f = Math.toRadians(93.272 + 13.229350 * d);
        return l + 6.289 * Math.sin(mm)
                + 1.274 * Math.sin(2 * dd - mm)
                + 0.658 * Math.sin(2 * dd)
                + 0.214 * Math.sin(2 * mm)
                - 0.186 * Math.sin(ms)
                - 0.114 * Math.sin(2 * f)
                + 0.059 * Math.sin(2 * dd - 2 * mm)
                + 0.057 * Math.sin(2 * dd - ms - mm)
                + 0.053 * Math.sin(2 * dd + mm)
                + 0.046 * Math.sin(2 * dd - ms)
                - 0.041 * Math.sin(ms - mm)
                - 0.035 * Math.sin(dd)
                - 0.030 * Math.sin(ms + mm);
    }

    private static double normalize(double degrees) {
        double r = degrees % 360;
        return r < 0 ? r + 360 : r;
    }
}
