/*
 * Models one off period and tests whether a time lies inside it.
 */
package com.norvofen.loadshedding;

/**
 * The class containing the start and end time
 */
public class TimeOffEvent {
    private HourAndMinute startTime;
    private HourAndMinute endTime;

    public HourAndMinute getEndTime() {
        return endTime;
    }

    public HourAndMinute getStartTime() {
        return startTime;
    }

    /**
     * Start is inclusive and end exclusive: with start 720 and end 840, time 720 overlaps but 840
     * does not. Both times must be set before calling.
     */
    public boolean overlap(HourAndMinute hourAndMinute) {
        if (hourAndMinute.getTimeInMinute() >= startTime.getTimeInMinute()
                && hourAndMinute.getTimeInMinute() < endTime.getTimeInMinute()) {
            return true;
        }
        return false;
    }

    public void setEndTime(HourAndMinute endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(HourAndMinute startTime) {
        this.startTime = startTime;
    }
}
