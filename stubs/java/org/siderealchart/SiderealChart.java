package org.siderealchart;

/**
 * Stand-in for a chart engine (an astronomy library such as the Swiss Ephemeris, which no registry
 * here serves): low-precision formulas worked out from the instant and the place. The moon from
 * the largest periodic terms of Meeus' chapter 47 (within about a tenth of a degree), the
 * ascendant from the local sidereal time (Meeus 12.4), the mean obliquity and the latitude, and the
 * Lahiri ayanamsa as a linear approximation (23.853 deg at J2000, 50.29"/year); Delta T and
 * nutation are left out. Longitudes are sidereal, in degrees from 0 up to 360.
 */
public final class SiderealChart {
    private static final double J2000 = 2451545.0;
    /** Meeus table 47.A, its largest terms: multiples of D, M, M', F and the sine's coefficient in 1e-6 deg. */
    private static final int[][] MOON_TERMS = {
            {0, 0, 1, 0, 6288774}, {2, 0, -1, 0, 1274027}, {2, 0, 0, 0, 658314}, {0, 0, 2, 0, 213618},
            {0, 1, 0, 0, -185116}, {0, 0, 0, 2, -114332}, {2, 0, -2, 0, 58793}, {2, -1, -1, 0, 57066},
            {2, 0, 1, 0, 53322}, {2, -1, 0, 0, 45758}, {0, 1, -1, 0, -40923}, {1, 0, 0, 0, -34720},
            {0, 1, 1, 0, -30383}, {2, 0, 0, -2, 15327}, {0, 0, 1, 2, -12528}, {0, 0, 1, -2, 10980},
            {4, 0, -1, 0, 10675}, {0, 0, 3, 0, 10034}, {4, 0, -2, 0, 8548}, {2, 1, -1, 0, -7888},
            {2, 1, 0, 0, -6766}, {1, 0, -1, 0, -5163}, {1, 1, 0, 0, 4987}, {2, -1, 1, 0, 4036},
    };

    private SiderealChart() {
    }

    /** The moon's sidereal longitude at the instant (milliseconds since 1970, UTC). */
    public static double moonLongitude(long epochMillis) {
        double jd = julianDay(epochMillis);
        double t = (jd - J2000) / 36525;
        double mean = 218.3164477 + 481267.88123421 * t - 0.0015786 * t * t;
        double d = Math.toRadians(297.8501921 + 445267.1114034 * t - 0.0018819 * t * t);
        double m = Math.toRadians(357.5291092 + 35999.0502909 * t - 0.0001536 * t * t);
        double mMoon = Math.toRadians(134.9633964 + 477198.8675055 * t + 0.0087414 * t * t);
        double f = Math.toRadians(93.2720950 + 483202.0175233 * t - 0.0036539 * t * t);
        double sum = 0;
        for (int[] term : MOON_TERMS) {
            sum += term[4] * Math.sin(term[0] * d + term[1] * m + term[2] * mMoon + term[3] * f);
        }
        return sidereal(mean + sum / 1e6, jd);
    }

    /** The sidereal longitude of the ecliptic rising in the east at the instant, seen from the place (degrees, east positive). */
    public static double ascendant(long epochMillis, double latitude, double longitude) {
        double jd = julianDay(epochMillis);
        double t = (jd - J2000) / 36525;
        double localSidereal = Math.toRadians(280.46061837 + 360.98564736629 * (jd - J2000) + 0.000387933 * t * t + longitude);
        double obliquity = Math.toRadians(23.4392911 - 0.0130042 * t);
        double rising = Math.atan2(Math.cos(localSidereal), -(Math.sin(localSidereal) * Math.cos(obliquity)
                + Math.tan(Math.toRadians(latitude)) * Math.sin(obliquity)));
        return sidereal(Math.toDegrees(rising), jd);
    }

    private static double julianDay(long epochMillis) {
        return epochMillis / 86400000.0 + 2440587.5;
    }

    /** A tropical longitude less the Lahiri ayanamsa, brought into [0, 360). */
    private static double sidereal(double tropical, double jd) {
        double ayanamsa = 23.853 + (jd - J2000) / 365.25 * 50.29 / 3600;
        double longitude = (tropical - ayanamsa) % 360;
        return longitude < 0 ? longitude + 360 : longitude;
    }
}
