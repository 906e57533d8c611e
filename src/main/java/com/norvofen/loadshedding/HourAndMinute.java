package com.norvofen.loadshedding;

/**
 * A time of day of a load-shedding schedule.
 */
public class HourAndMinute {
    private int hour;
    private int minute;

    /** Minutes since midnight, e.g. 09:30 is 570. */
    public int getTimeInMinute() {
        return hour * 60 + minute;
    }
}
