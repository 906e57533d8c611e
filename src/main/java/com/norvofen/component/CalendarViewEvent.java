package com.norvofen.component;

import com.norvofen.calendar.CalendarDayInfo;

import java.util.List;

/**
 * How a calendar view asks for the day infos of the month it shows, and receives them.
 */
public interface CalendarViewEvent {

    interface CalendarViewEventReceiver {
        void setEventProvider(CalendarViewEventProvider provider);

        void setEvents(List<CalendarDayInfo> events);
    }

    interface CalendarViewEventProvider {
        void requestEvents(int year, int month, CalendarViewEventReceiver receiver);
    }
}
