/*
 * Stores a group's name and one DailySchedule per day index from 0 to 6.
 */
package com.norvofen.loadshedding;

/**
 * class to hold week schedule for a group
 */
public class LoadSheddingGroup {
    private String name;
    /**
     * Slots start null; an index outside 0 to 6 throws ArrayIndexOutOfBoundsException.
     */
    private DailySchedule[] schedules = new DailySchedule[7];

    public String getName() {
        return name;
    }

    public DailySchedule getSchedule(int day) {
        return schedules[day];
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSchedule(int day, DailySchedule dailySchedule) {
        schedules[day] = dailySchedule;
    }
}
