/*
 * Holds the off periods for one day and answers two questions: whether a given time falls in one,
 * and how many minutes remain until the next change.
 */
package com.norvofen.loadshedding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DailySchedule {
    private List<TimeOffEvent> events = new ArrayList<>();

    public boolean eventAtThisTime(HourAndMinute hourAndMinute) {
        List<TimeOffEvent> timeOffEventList = getEvents();
        for (TimeOffEvent timeOffEvent : timeOffEventList) {
            if (timeOffEvent.overlap(hourAndMinute)) {
                return true;
            }
        }
        return false;
    }

    public List<TimeOffEvent> getEvents() {
        return events;
    }

    /**
     * If an event covers the time, returns minutes until its end; otherwise returns the smallest
     * gap to a later start. For example, time 600 with events starting at 720 and 1080 gives 120.
     * With no covering or later event, Collections.min throws NoSuchElementException.
     */
    public int getMinuteUntilNextEvent(HourAndMinute hourAndMinute) {
        List<Integer> minutesList = new ArrayList<>();
        TimeOffEvent current = null;
        for (TimeOffEvent timeOffEvent : getEvents()) {
            if (timeOffEvent.overlap(hourAndMinute)) {
                current = timeOffEvent;
                break;
            }

            int minuteUntilStart = timeOffEvent.getStartTime().getTimeInMinute() - hourAndMinute.getTimeInMinute();
            if (minuteUntilStart < 0) {
                continue;
            }
            minutesList.add(minuteUntilStart);
        }

        int minutes;
        if (current != null) {
            minutes = current.getEndTime().getTimeInMinute() - hourAndMinute.getTimeInMinute();
        } else {
            minutes = Collections.min(minutesList);
        }
        return minutes;
    }

    /**
     * Keeps the given list itself, so later changes to it show through getEvents.
     */
    public void setEvents(List<TimeOffEvent> events) {
        this.events = events;
    }
}
